/*
 * A settings row view that inflates its layout into itself, reads introduce, authName, isOpen and
 * color from XML attributes, and binds the texts, colors and a click handler. Child views are
 * found through a per-instance cache, so repeated lookups skip the view-tree search. setStatus
 * switches the status label between two fixed texts and records the state in mIsOpen. The field
 * setters change only fields, and nothing is redrawn until bindData or setStatus runs.
 */
package com.torrilia.regular.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.comm.regular.utils.NavUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import settingres.ColorRes;
import settingres.IdRes;
import settingres.LayoutRes;
import settingres.StyleableRes;

import com.app.common.util.ClickUtils;

public final class SettingItemView extends LinearLayout {
    /**
     * Filled lazily by findCachedView, keyed by view id. Views that are not found are not stored,
     * so those lookups search the tree again each time.
     */
    public Map<Integer,View> viewCache;
    public String mIntroduce;
    public String mAuthName;
    public boolean mIsOpen;
    /**
     * -1 means no custom color. In that case the default text colors and container background
     * stay, and the status label uses the status_text color resource.
     */
    public int mColor = -1;

    public SettingItemView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewCache = new LinkedHashMap<>();
        // Inflation has to come before bindData, because bindData looks up the children added here
        // and would get null otherwise.
        LayoutInflater.from(context).inflate(LayoutRes.view_setting_item, this);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.SettingItemView);
        mIntroduce = typedArray.getString(StyleableRes.SettingItemView_introduce);
        mAuthName = typedArray.getString(StyleableRes.SettingItemView_authName);
        // The isOpen attribute only fills mIsOpen. The status label keeps whatever the layout
        // defines until setStatus is called.
        mIsOpen = typedArray.getBoolean(StyleableRes.SettingItemView_isOpen, false);
        mColor = typedArray.getColor(StyleableRes.SettingItemView_color, -1);
        // Recycled once every attribute has been copied into fields, so the TypedArray is not used
        // after this point.
        typedArray.recycle();
        bindData();
    }

    public SettingItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void bindData() {
        ((AppCompatTextView) findCachedView(IdRes.tv_introduce)).setText(mIntroduce);
        ((AppCompatTextView) findCachedView(IdRes.tv_auth_name)).setText(mAuthName);
        // With a custom color, both texts take that color and the container loses its background.
        if (mColor != -1) {
            ((AppCompatTextView) findCachedView(IdRes.tv_introduce)).setTextColor(mColor);
            ((AppCompatTextView) findCachedView(IdRes.tv_auth_name)).setTextColor(mColor);
            findCachedView(IdRes.layout_container).setBackground(null);
        }
        // Taps for which ClickUtils.isFastClick returns true are dropped. Any other tap opens the
        // settings screen through NavUtils using this view's context.
        findCachedView(IdRes.layout_container).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                Context ctx = SettingItemView.this.getContext();
                NavUtils.startSettingActivity(ctx);
            }

        });
    }

    // Looks up a child view by id, caching the result.
    public View findCachedView(int id) {
        Map<Integer,View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public final void setStatus(final boolean isOpen) {
        if (isOpen) {
            this.showOpened();
        } else {
            this.showClosed();
        }

    }

    /**
     * Both show methods color the status label with mColor when one is set, and otherwise with the
     * status_text resource. For example, mColor -1 gives the resource color.
     */
    public final void showOpened() {
        ((AppCompatTextView) findCachedView(IdRes.tv_status)).setText("已开启");
        ((AppCompatTextView) findCachedView(IdRes.tv_status)).setTextColor(this.mColor != -1 ? this.mColor : this.getResources().getColor(ColorRes.status_text));
        mIsOpen = true;
    }

    public final void showClosed() {
        ((AppCompatTextView) findCachedView(IdRes.tv_status)).setText("去设置");
        ((AppCompatTextView) findCachedView(IdRes.tv_status)).setTextColor(this.mColor != -1 ? this.mColor : this.getResources().getColor(ColorRes.status_text));
        mIsOpen = false;
    }

    public final String getMIntroduce() {
        return mIntroduce;
    }

    public final void setMIntroduce(String mIntroduce) {
        this.mIntroduce = mIntroduce;
    }

    public final String getMAuthName() {
        return mAuthName;
    }

    public final void setMAuthName(String mAuthName) {
        this.mAuthName = mAuthName;
    }

    public final boolean getMIsOpen() {
        return mIsOpen;
    }

    public final void setMIsOpen(boolean mIsOpen) {
        this.mIsOpen = mIsOpen;
    }

    public final int getMColor() {
        return mColor;
    }

    public final void setMColor(int mColor) {
        this.mColor = mColor;
    }
}
