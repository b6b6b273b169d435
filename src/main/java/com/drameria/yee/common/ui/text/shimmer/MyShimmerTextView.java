/*
 * Sweeps a black-white-black gradient across the text by shifting the gradient's local matrix on
 * each frame. onMeasure rebuilds the gradient at the measured width and installs it on the text
 * paint. While animating, onDraw moves the offset by a tenth of the width, wraps it and schedules
 * the next redraw after frameDelay, which keeps the loop going. setAnimating(true) restarts the
 * loop. Setting animating to false stops it, because onDraw then posts nothing.
 */
package com.drameria.yee.common.ui.text.shimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyShimmerTextView extends AppCompatTextView {
    public Paint paint;
    public Matrix gradientMatrix;
    public LinearGradient shimmerGradient;
    /**
     * Measured width; it stays 0 until onMeasure runs.
     */
    public int viewWidth = 0;
    public int shimmerOffset = 0;
    public boolean animating = true;
    /**
     * Delay in milliseconds between shimmer frames.
     */
    public int frameDelay = 100;

    public MyShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.paint = getPaint();
        this.gradientMatrix = new Matrix();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animating) {
            if (gradientMatrix != null) {
                // Set the new gradient position and invalidate on every animated frame.
                shimmerOffset += viewWidth / 10;
                // Trace for width 200: the offset steps by 20, and once it passes 400 it jumps to
                // -200 so the bright band re-enters from the left.
                if (shimmerOffset > viewWidth * 2)
                    shimmerOffset = -viewWidth;
                gradientMatrix.setTranslate(shimmerOffset, 0);
                shimmerGradient.setLocalMatrix(gradientMatrix);
                // Posting from onDraw drives the animation without a separate timer.
                postInvalidateDelayed(frameDelay);
            }
        }
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        shimmerGradient = new LinearGradient(0, 0, viewWidth, 0,
                new int[]{0xFF000000, 0xFFFFFFFF, 0xFF000000
                }, null, Shader.TileMode.CLAMP);
        paint.setShader(shimmerGradient);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
        if (animating) {
            // Needed to restart the loop, since onDraw stopped posting while animating was false.
            postInvalidateDelayed(frameDelay);
        }
    }
}
