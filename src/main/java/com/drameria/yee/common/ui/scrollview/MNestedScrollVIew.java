/*
 * Nested scroll view whose own touch handling can be switched off: while intercept is true it
 * neither intercepts nor handles touch events, so gestures reach child views and are not consumed
 * here.
 */
package com.drameria.yee.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MNestedScrollVIew extends NestedScrollView {

    public boolean intercept = false;
    public MNestedScrollVIew(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the event to the children instead of starting a scroll.
        if(intercept)return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(intercept)return false;
        return super.onTouchEvent(ev);
    }

    public void setIntercept(boolean intercept){
        this.intercept = intercept;
    }
}
