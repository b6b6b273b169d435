/*
 * Abstract LinearLayout base whose constructors call three steps in a fixed order: initAttrs lets
 * a subclass read its attributes, then the subclass's getLayoutId layout is inflated into this
 * view, then initViews lets it look up the inflated children.
 */
package com.base.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseView extends LinearLayout {
    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        View.inflate(getContext(), getLayoutId(), this);
        initViews();
    }

    /** Reads the view's own attributes before its layout is inflated. */
    protected void initAttrs(AttributeSet attrs) {
    }

    /**
     * Runs inside the constructor, before any subclass field initializers, so a value it stores in
     * such a field can be overwritten afterwards.
     */
    public void initViews() {
    }

    protected abstract int getLayoutId();
}
