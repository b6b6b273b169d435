/*
 * Draws a ring that sweeps from 0 to 360 degrees, a horizontal line that grows beside it across
 * the remaining width, and up to two labels centered in the ring. setData stores the alignment and
 * labels, then starts an animator set. The set runs a 2-second linear sweep and then a fade-out.
 * Each sweep frame writes animatedAngle through FaceResultUpdateListener and invalidates the view.
 * onDraw paints only after an animation has started, and the layout uses the width captured in
 * onSizeChanged.
 */
package com.torrilia.facelib.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.common.util.ScreenUtils;

public class FaceResultView extends View {

    private Paint paint = new Paint();

    //圆环直径
    private int ringDiameter = 10;
    //圆环与水平线宽度
    private int strokeWidth = 1;

    //扇形/百分比
    int animatedAngle = 0;

    /**
     * Holds the width from onSizeChanged; it is 0 until the first size pass, which makes the line
     * space negative.
     */
    private int viewWidth;

    private int gapSize = 4;

    /**
     * When true, the ring sits at the right edge and the line grows leftward.
     */
    private boolean alignRight = false;

    private String topText = null;
    private String bottomText = null;

    /**
     * Keeps onDraw from painting anything before startAnimation has run.
     */
    private boolean animationStarted = false;

    public FaceResultView(Context context) {
        this(context, null);
    }

    public FaceResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {


        // Sizes are converted from dp so the ring is 40 dp across with 1 dp strokes at any screen
        // density.
        gapSize = ScreenUtils.dp2px(context, 4.0F);
        strokeWidth = ScreenUtils.dp2px(context, 1.0F);
        ringDiameter = ScreenUtils.dp2px(context, 40.0F);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(com.app.common.util.ScreenUtils.sp2px(11.0F));
        paint.setStrokeWidth(strokeWidth);
    }

    private void drawRing(Canvas canvas, String topText, String bottomText, int startAngle) {

        final int radius = ringDiameter / 2;
        // Gives the space left beside the ring for the line; e.g. viewWidth 200 px with an 80 px
        // ring leaves 120 px.
        final int xLinePadding = viewWidth - (radius * 2);

        // Gives the fraction of the sweep done, from 0 to 1; at 180 degrees it is 0.5, so the line
        // spans 60 of those 120 px.
        final float scaleAngle = (float) startAngle / 360;
        int startY = radius + strokeWidth;
        int startX;

        // The center is inset by strokeWidth so the stroked ring is not clipped at the view edge.
        if (alignRight) {
            startX = xLinePadding + radius - strokeWidth;
        } else {
            startX = radius + strokeWidth;
        }

        //圆环背景
        paint.setAlpha(startAngle);
        paint.setColor(0xFF999999);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            paint.setStyle(Paint.Style.STROKE);
            // The float-rectangle drawArc overload needs API 21, so older devices get only the
            // line and text; the arc starts at three o'clock and grows clockwise.
            canvas.drawArc(startX - radius, startY - radius, startX + radius, startY + radius, 0, startAngle, false, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        //画圆环旁边的水平线
        if (alignRight) {
            // The line starts at the ring's outer edge and grows away from the ring as scaleAngle
            // rises.
            canvas.drawLine(startX - radius, startY,
                    startX - radius - scaleAngle * xLinePadding, startY, paint);
        } else {
            canvas.drawLine(startX + radius, startY,
                    startX + radius + scaleAngle * xLinePadding, startY, paint);
        }

        //画文字
        paint.setColor(0xFF666666);
        // The width of a full-width character stands in for the text height when placing
        // baselines.
        float bottomTextHeight = paint.measureText("占");

        if (topText != null) {
            float textWidth = paint.measureText(topText);
            // A lone label has its baseline half a glyph below center so it looks centered; with
            // two labels, the top one sits on center and the bottom one a glyph lower.
            if(bottomText == null){
                canvas.drawText(topText, startX - textWidth / 2, startY + bottomTextHeight / 2, paint);
            } else {
                canvas.drawText(topText, startX - textWidth / 2, startY, paint);
            }
        }
        if (bottomText != null) {
            float textWidth = paint.measureText(bottomText);
            if (topText == null){
                canvas.drawText(bottomText, startX - textWidth / 2, startY  + bottomTextHeight / 2, paint);
            } else {
                canvas.drawText(bottomText, startX - textWidth / 2, startY + bottomTextHeight, paint);
            }
        }

        // Restores full opacity on the shared paint for later draws.
        paint.setAlpha(255);
    }

    public void startAnimation() {

        // Resets view alpha that a previous fade left at 0, so a repeat run is visible.
        setAlpha(1f);

        final ValueAnimator scaleAnim = ValueAnimator.ofInt(0, 360);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.setDuration(2000);
        scaleAnim.addUpdateListener(new FaceResultUpdateListener(this));


        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        alphaAnim.setStartDelay(3500);
        alphaAnim.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        // The fade is ordered after the sweep and carries a 3500 ms start delay, then lasts 500
        // ms.
        set.play(scaleAnim).before(alphaAnim);
        set.start();

        animationStarted = true;
    }

    public void setData(boolean alignRight, String top, String bottom) {
        this.alignRight = alignRight;
        this.topText = top;
        this.bottomText = bottom;

        // Every data change restarts the whole sweep and fade.
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (animationStarted) {
            drawRing(canvas, topText, bottomText, animatedAngle);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // drawRing reads this width on every frame to size the line.
        this.viewWidth = w;
    }


}
