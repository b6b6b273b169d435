/*
 * Draws text with a light band sweeping across it: onMeasure puts a black-white-black gradient as
 * wide as the view on the text paint, and each onDraw slides that gradient and schedules the next
 * frame, so drawing drives its own loop until setVisible(false) clears running.
 */
package com.torrilia.commonlib.ui.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyShimmerTextView extends AppCompatTextView {

    private int viewWidth = 0;
    private int translateX = 0;
    private boolean running = true;//是否继续绘制
    private int frameDelay = 100;//绘制当前页面的时间间隔，单位ms
    private Paint paint = this.getPaint();
    private Matrix matrix = new Matrix();
    private LinearGradient shader;

    public MyShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.running || matrix == null) return;
        // The step is a tenth of the width: with viewWidth 200 the offset runs 20, 40 … 400, then
        // 420 passes 400 and wraps to -200, so the band re-enters from the left. Widths under 10
        // give a step of 0 and no movement.
        translateX += viewWidth / 10;
        if (translateX > viewWidth * 2) {
            translateX = -viewWidth;
        }
        // Translate the gradient.
        matrix.setTranslate(translateX, 0);
        shader.setLocalMatrix(matrix);
        // Posting the next frame from inside onDraw keeps the loop alive; once running is false,
        // no frame is posted.
        this.postInvalidateDelayed(frameDelay);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = this.getMeasuredWidth();
        // Rebuilt on each measure so the gradient spans the current measured width; null positions
        // spread the three colors evenly.
        shader = new LinearGradient(
                0,
                0,
                this.viewWidth,
                0,
                new int[]{
                        Color.BLACK,
                        Color.WHITE,
                        Color.BLACK
                },
                // 变色临界点
                null,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void setVisible(boolean isRunning) {
        if (isRunning && !this.running) {//重新回到界面时，才继续绘制
            this.postInvalidateDelayed(frameDelay);
        }
        this.running = isRunning;
    }
}
