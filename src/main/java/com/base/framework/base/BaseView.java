package com.base.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseView extends LinearLayout {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), getLayoutId(), this);
        initViews();
    }

    public void initViews() {
    }

    public abstract int getLayoutId();
}
