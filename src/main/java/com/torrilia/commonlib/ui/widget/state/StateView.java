/*
 * Shows a loading, error or hidden state made of an image and a message, inside the layout
 * returned by getLayoutId. showLoading, showError and hide all go through setState, and the shared
 * loading flag decides whether a tap on the view reaches the registered RetryListener. initViews
 * only applies the image size rate if initAttrs has already read it. Any show or hide call needs
 * initViews to have found both child views first, since setState uses them directly.
 */
package com.torrilia.commonlib.ui.widget.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.face.launcher.Drawables;
import app.face.launcher.Ids;
import app.face.launcher.LayoutResources;
import app.face.launcher.Styleables;
import com.base.framework.base.BaseView;
import com.app.common.util.ScreenUtils;

/**
 * 说明:自定义状态view
 */
public class StateView extends BaseView {

    private TextView messageView;

    private ImageView imageView;

    private RetryListener retryListener;

    /**
     * Starts true, so taps do nothing until showError or hide clears it. A tap sets it back to
     * true before onRetry runs, which blocks repeated retries until the next showError.
     */
    private boolean loading = true;

    /**
     * Scales a 100dp image side. A value of 1 leaves the layout's own size, and initAttrs reads
     * 0.5 when the attribute is absent.
     */
    private float widthRate = 1f;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        loading = true;
        setState(true, Drawables.anim_loading, "正在加载中...");
    }

    public void showError() {
        loading = false;
        setState(true, Drawables.ic_net_error_place, "加载失败，请轻触重试...");
    }

    public void hide() {
        loading = false;
        setState(false, -1, null);
    }

    /**
     * An imageRes of -1 keeps the current image. Hiding clears the drawable instead of only hiding
     * the view.
     */
    private void setState(boolean show, int imageRes, String message) {
        int visible = View.GONE;
        if (show) {
            messageView.setText(message);
            if (imageRes != -1) {
                imageView.setImageResource(imageRes);
                Drawable drawable = imageView.getDrawable();
                // An AnimationDrawable does not play on its own, so it is started here.
                if (drawable instanceof AnimationDrawable) {
                    ((AnimationDrawable) drawable).start();
                }
            }
            visible = View.VISIBLE;
        } else {
            imageView.setImageDrawable(null);
        }
        setVisibility(visible);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.view_state_net;
    }

    @Override
    public void initViews() {
        imageView = findViewById(Ids.iv_common_state_image);
        // Example: a rate of 0.5 with dp2px(100) = 300px gives a 150px square. A rate of 1, zero
        // or below keeps the layout's size.
        if (widthRate != 1 && widthRate > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            if (params != null) {
                float width = ScreenUtils.dp2px(100);
                params.width = (int) (width * widthRate);
                params.height = (int) (width * widthRate);
            }
        }
        messageView = findViewById(Ids.tv_common_state_text);
        setOnClickListener(v -> {
            // Taps are ignored while loading or when no listener is set. Otherwise loading is set
            // first, so a second quick tap cannot fire onRetry twice.
            if (loading) {
                return;
            }
            if (retryListener == null) {
                return;
            }
            loading = true;
            retryListener.onRetry();
        });
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.StateView);
            widthRate = array.getFloat(Styleables.StateView_view_width_rate, 0.5f);
            array.recycle();
        }
    }

    /**
     * Only the first non-null listener is kept, and later calls change nothing.
     */
    public void setListener(RetryListener retryListener) {
        if (this.retryListener == null) {
            this.retryListener = retryListener;
        }
    }
}
