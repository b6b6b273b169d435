/*
 * Circular image view base that records its size once, on the first layout where the width is
 * nonzero. It then derives a segment width and calls the subclass hook onSizeReady. Later layouts
 * with a different size leave these fields unchanged.
 */
package com.torrilia.cartoonlib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SizedCircleImageView extends CircleImageView {

    /**
     * 分段数
     */
    protected int segmentCount = 18;
    /**
     * 掩码分段长度
     */
    protected int segmentWidth;
    protected float scale = 1;
    protected int viewWidth = 0;
    protected int viewHeight;

    public SizedCircleImageView(Context context) {
        this(context, null);
    }

    public SizedCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        segmentWidth = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (viewWidth == 0 && getWidth() != 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            // Integer division: a 360 px wide view gives 360 / 18 = 20, and any width under 18
            // gives 0.
            segmentWidth = viewWidth / segmentCount;
            onSizeReady();
        }
    }

    protected abstract void onSizeReady();
}
