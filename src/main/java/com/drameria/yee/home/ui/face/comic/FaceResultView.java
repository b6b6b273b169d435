/*
 * Draws an animated result badge: a circle outline sweeps from 0 to 360 degrees while a line grows
 * out of its side, and a title, a score or both are drawn centered inside the circle. Colors and
 * sizes start from defaults, may be overridden by styled attributes, and are then converted from
 * dp to pixels. start() sweeps for 2000 ms and, 3500 ms after the sweep ends, fades the whole view
 * out over 500 ms. Nothing is drawn until start() has been called once.
 */
package com.drameria.yee.home.ui.face.comic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import styleable.ResultViewStyleable;

import com.app.common.util.ScreenUtils;

public class FaceResultView extends View {
      private int  colorCircle;
      private int  colorText;
      private int  sizeText;
      private int  sizeCircle;
      /**
       * Current sweep angle in degrees, from 0 to 360; the animator writes it and onDraw reads it.
       */
      private int  value;
      /**
       * When true the circle sits at the right edge and its line grows leftward; otherwise the
       * circle is on the left and the line grows rightward.
       */
      private boolean mExtraRotation;
      private String mExtraTitle;
      private String mExtraScore;
      /**
       * Taken from onSizeChanged; the line's full length is this width minus the circle's
       * diameter.
       */
      private int mViewWidth;
      private int mCircleSize;
      private int mStrokeWidth;
      private boolean hasStart;
      private Paint paint;

      /**
       * sizeText and sizeCircle are dp values converted only after the attributes are read, so an
       * attribute replaces the dp value before conversion.
       */
      private void initView(Context context, AttributeSet attrs,int defStyle) {
        mStrokeWidth = 2;
        colorCircle = 0xff999999;
        colorText = 0xff666666;
        sizeText = 11;
        sizeCircle = 40;
        value = 0;
        mExtraRotation =false;
        mExtraTitle =null;
        mExtraScore =null;
        hasStart =false;
        mCircleSize = 10;
        paint = new Paint();
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, ResultViewStyleable.ATTRS, defStyle, 0);
            colorCircle = a.getColor(ResultViewStyleable.COLOR_CIRCLE, colorCircle);
            colorText = a.getColor(ResultViewStyleable.COLOR_TEXT, colorText);
            sizeText = a.getInt(ResultViewStyleable.SIZE_TEXT, sizeText);
            sizeCircle = a.getInt(ResultViewStyleable.SIZE_CIRCLE, sizeCircle);
            a.recycle();
        }
        mStrokeWidth = ScreenUtils.dp2px(1.5f);
        mCircleSize = ScreenUtils.dp2px(sizeCircle);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ScreenUtils.dp2px(sizeText));
        paint.setStrokeWidth(mStrokeWidth);
        int shadowSize  = ScreenUtils.dp2px(4);
        paint.setShadowLayer(shadowSize * 2, shadowSize * 2, shadowSize * 2, 0xfffffffe);
    }

public FaceResultView(Context context) {
        super(context);
        this.initView(context, null,0);
    } 

    public FaceResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs,0);
    }

public FaceResultView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        this.initView(context, attrs,defStyle);
    } 

@Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    } 

@Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        
    } 

   /**
    * Example: mCircleSize 80 px gives r = 40; with width 300, c = 220, and at value 180, p = 0.5,
    * so the arc covers half the circle and the line reaches 110 px past its edge.
    */
   private void drawView(Canvas canvas,String title,String score,int value) {
        int r = mCircleSize / 2;
        int c = mViewWidth - (r*2);
        float p = value / 360f;
        int centerY = r + mStrokeWidth;
        // rotated views draw the circle on the right side
        int centerX = mExtraRotation ? c + r - mStrokeWidth : r + mStrokeWidth;
        paint.setAlpha(value);
        paint.setColor(colorCircle);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(centerX-r,centerY-r,centerX+r,centerY+r,0,value,false,paint);
        paint.setStyle(Paint.Style.FILL);
        if(mExtraRotation) {
            canvas.drawLine(centerX-r,centerY,centerX-r-(c*p),centerY,paint);
        }else{canvas.drawLine(centerX + r,centerY,(centerX+r) + (c*p),centerY,paint);}                      
        paint.setColor(colorText);
        // The width of one wide glyph serves as the line height: a lone title or score is moved
        // down h/2 to look centered, and when both are present the title's baseline sits at the
        // center and the score's sits one h below it.
        float h = paint.measureText("占");
        if (title != null) {
            float w2 = paint.measureText(title);
            if (score==null) {
            canvas.drawText(title, centerX -w2/2,centerY + h/2,paint);} else{
            canvas.drawText(title, centerX -w2/2,centerY,paint);}
        } if (score != null) {
            float w1 = paint.measureText(score);
            if (title==null) {
            canvas.drawText(score, centerX -w1/2,centerY + h/2,paint);} else{
            canvas.drawText(score, centerX -w1/2,centerY + h,paint);}
        } paint.setAlpha(255);
    }

@Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasStart) {
            drawView(canvas, mExtraTitle, mExtraScore, value);
        }
    } 

    /**
     * Each call makes the view opaque again, since an earlier run faded it to 0, and builds new
     * animators.
     */
    public void start() {
        setAlpha(1.0f);
        ValueAnimator animator = ValueAnimator.ofInt(0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the angle and invalidates, so onDraw redraws with the new
                // sweep.
                value = (int) animation.getAnimatedValue();
                FaceResultView.this.invalidate();
            }
        });
        ObjectAnimator alpha = ObjectAnimator.ofFloat(FaceResultView.this,"alpha",1,0);
        alpha.setStartDelay(3500);
        alpha.setDuration(500);
        AnimatorSet set = new AnimatorSet();
        // The fade starts 3500 ms after the 2000 ms sweep ends, so one full run lasts 6000 ms.
        set.play(animator).before(alpha);
        set.start();
        // onDraw checks this flag, so the view stays blank until the first start.
        hasStart = true;
    }

    /**
     * Stores the side and the labels, then runs start(); a null title or score just leaves that
     * text out of the drawing.
     */
    public void start(boolean mExtraRotation, String mExtraTitle, String mExtraScore){
        this.mExtraRotation = mExtraRotation;
        this.mExtraTitle = mExtraTitle;
        this.mExtraScore = mExtraScore;
        this.start();
    }
}
