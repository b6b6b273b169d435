/*
 * Title bar view that inflates one of two header layouts into itself. It sets up the title, back
 * button, optional right image, divider and white tint from XML attributes, and forwards back and
 * right-image clicks to an OnHeadClickListener. The static immersiveMode flag picks the layout
 * and, when set, pushes the content row down by the status bar height. That height is measured
 * once and cached in the static statusBarHeight for all later instances. Without a listener, back
 * finishes the hosting Activity, while addRightText wires the right text label with its own click
 * listener.
 */
package com.base.framework.ui.head;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;

import res.Layouts;
import res.Styleables;

import com.app.common.util.ScreenUtils;

public class NormalHeadView extends LinearLayout implements View.OnClickListener {
    /**
     * Shared by every instance; 0 means not yet measured, and it is measured only when
     * immersiveMode is on and the constructing context is an Activity.
     */
    public static int statusBarHeight = 0;
    /**
     * Must be set before a header is constructed; it is read only during initAttrs, so changing it
     * later does not affect headers that already exist.
     */
    public static boolean immersiveMode = false;

    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImage;

    public OnHeadClickListener listener;
    /**
     * When initAttrs sets this to false, setLayoutParams casts any incoming params to
     * MarginLayoutParams, so params without margins would throw ClassCastException.
     */
    private boolean hasMargin = true;

    public interface OnHeadClickListener {
        void onBackClick();
        void onRightClick();
    }

    public NormalHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    /** Without a margin (hasMargin false) the header drops the top margin its parent gives it. */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (!hasMargin) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // Back uses the listener when one is set; otherwise the context must be an Activity, since
        // it is cast and finished directly.
        if (v.getId() == res.Ids.back) {
            if (listener != null) {
                listener.onBackClick();
            } else {
                ((Activity) getContext()).finish();
            }

        } else if (v.getId() == res.Ids.rightImage) {
            // The right image has no default action, so its clicks are ignored without a listener;
            // it only gets this click handler when showRightImage is true.
            if (listener != null) {
                listener.onRightClick();
            }
        }
    }

    public void setListener(OnHeadClickListener listener) {
        this.listener = listener;
    }

    /** Back closes the given screen. */
    public void setOnBackListener(Activity activity) {
        // Replaces any listener set earlier; right-image clicks then do nothing.
        setListener(new OnHeadClickListener() {
            @Override
            public void onBackClick() {
                activity.finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public NormalHeadView addRightText(@DrawableRes int iconRes, String label, OnClickListener listener) {
        rightTextView.setText(label);
        // -1 means no icon and also clears a drawable left by an earlier call.
        if (iconRes != -1) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
            // setCompoundDrawables draws the drawable with the bounds it already has, so they are
            // set to a 15dp square first.
            int px = ScreenUtils.dp2px(15);
            drawable.setBounds(0, 0, px, px);
            rightTextView.setCompoundDrawables(drawable, null, null, null);
        } else {
            rightTextView.setCompoundDrawables(null, null, null, null);
        }
        rightTextView.setOnClickListener(listener);
        // Returns this so calls can be chained.
        return this;
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // These defaults apply when attrs is null, as when the view is built in code: no title,
        // back and divider shown, no right image, normal colors and the layout's own back icon.
        String title = null;
        boolean hasRightImage = false;
        boolean showReturn = true;
        boolean showDivider = true;
        boolean whiteStyle = false;
        int returnIconRes = 0;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.normalHeadView);
            title = array.getString(Styleables.normalHeadViewTitle);
            hasRightImage = array.getBoolean(Styleables.normalHeadViewShowRightImage, false);
            showReturn = array.getBoolean(Styleables.normalHeadViewShowReturn, true);
            showDivider = array.getBoolean(Styleables.normalHeadViewShowDivider, true);
            array.getBoolean(Styleables.normalHeadViewStatusBarFill, true);
            hasMargin = array.getBoolean(Styleables.normalHeadViewHasMargin, true);
            whiteStyle = array.getBoolean(Styleables.normalHeadViewWhiteStyle, false);

            // 0 means no custom icon, so the back image keeps the one from the inflated layout.
            returnIconRes = array.getResourceId(Styleables.normalHeadViewReturnIcon, 0);
            array.recycle();
        }
        // Attributes are read before inflation and children are looked up after it; the title,
        // rightText, rightImage, content, back and backImage views are used unconditionally below.
        inflate(getContext(), immersiveMode ? Layouts.headImmersive : Layouts.head, this);

        titleView = findViewById(res.Ids.title);
        rightTextView = findViewById(res.Ids.rightText);
        rightImage = findViewById(res.Ids.rightImage);
        titleView.setText(title);
        View contentView = findViewById(res.Ids.content);
        View returnLayout = findViewById(res.Ids.back);
        returnLayout.setOnClickListener(this);
        ImageView returnImage = findViewById(res.Ids.backImage);
        if (returnIconRes != 0) {
            returnImage.setImageResource(returnIconRes);
        }
        // The right image is made visible and clickable only here; otherwise it keeps the
        // visibility set in the layout.
        if (hasRightImage) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setOnClickListener(this);
        }

        if (immersiveMode) {
            Activity activity;
            // Measured once across all headers; a non-Activity context leaves it at 0, so no
            // offset is applied.
            if (statusBarHeight == 0 && context instanceof Activity) {
                activity = (Activity) context;
                statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
            }
            if (statusBarHeight > 0) {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                // The offset goes into the content view's existing params for the three listed
                // parent types; any other params type gets no offset.
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).topMargin = statusBarHeight;
                } else if (params instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) params).topMargin = statusBarHeight;
                } else if (params instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) params).topMargin = statusBarHeight;
                }
            }
        }
        if (!showReturn) {
            returnLayout.setVisibility(View.GONE);
        }
        if (!showDivider) {
            findViewById(res.Ids.divider).setVisibility(View.GONE);
        }

        // White style tints the title, right text and back icon; the right image keeps its own
        // colors.
        if (whiteStyle) {
            titleView.setTextColor(Color.WHITE);
            rightTextView.setTextColor(Color.WHITE);
            returnImage.setColorFilter(Color.WHITE);
        }
    }
}
