/*
 * Lets the user drag the image with one finger and scale and rotate it with two, by setting the
 * view's own translation, scale and rotation. onTouchEvent keeps touchMode as a small state
 * machine. Down enters one-finger mode, a second pointer enters two-finger mode and records the
 * start span and angle, moves apply the change since the last event, and any lift returns to idle.
 * setInitTranslationX, setInitTranslationY and setScale seed the accumulated values that later
 * gestures add to.
 */
package com.drameria.yee.common.ui.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomView extends AppCompatImageView {

    //触摸模式 0：未操作 1：单指操作 2：双指操作
    public int touchMode = 0;
    //最后手指触碰坐标与按下手指坐标
    public float lastTouchX;
    public float lastTouchY;
    //初始化的平移与缩放
    public float translationX;
    public float translationY;
    public float scale;
    public float startDistance;
    public float startAngle;
    public float rotationAngle;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchMode = 1;
                // Raw screen coordinates are used because setTranslationX/Y move the view itself,
                // so view-local coordinates would shift under the finger.
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = 2;
                startDistance = spanBetween(event);
                startAngle = angleBetween(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {    //单指触摸时平移图片
                    // Adds only the movement since the last event, e.g. a finger moving from 100
                    // to 130 adds 30 to translationX.
                    translationX = translationX + event.getRawX() - lastTouchX;
                    translationY = translationY + event.getRawY() - lastTouchY;
                    setTranslationX(translationX);
                    setTranslationY(translationY);
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                } else if (touchMode == 2) {    //双指触摸时缩放与旋转图片
                    // Multiplies by the ratio of the current span to the previous one, e.g. 200 to
                    // 220 multiplies scale by 1.1; startDistance then becomes 220 so the next move
                    // is again relative.
                    scale = scale * spanBetween(event) / startDistance;
                    setScaleX(scale);
                    setScaleY(scale);
                    startDistance = spanBetween(event);
                    rotationAngle = rotationAngle + angleBetween(event) - startAngle;
                    // Pulls the accumulated angle back by one turn, e.g. 365 becomes 5.
                    if (rotationAngle > 360) {
                        rotationAngle -= 360;
                    }
                    if (rotationAngle < -360) {
                        rotationAngle += 360;
                    }
                    setRotation(rotationAngle);
                    startAngle = angleBetween(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // Lifting one of two fingers also ends the gesture; dragging resumes only after a
                // new ACTION_DOWN.
                touchMode = 0;
                break;
        }
        super.onTouchEvent(event);
        // Returning true keeps the MOVE and POINTER events of this gesture arriving.
        return true;
    }

    /**
     * 设置初始translationX
     */
    public void setInitTranslationX(float translationX) {
        // Only stores the value; the view moves on the next one-finger drag.
        this.translationX = translationX;
    }

    /**
     * 设置初始translationY
     */
    public void setInitTranslationY(float translationY) {
        this.translationY = translationY;
    }

    /**
     * 设置初始scale
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * 两指连线的角度（度）
     */
    public final float angleBetween(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        // atan2 gives -180 to 180 degrees, e.g. pointers at (0,0) and (100,100) give -135.
        return (float) Math.toDegrees(radians);
    }

    /**
     * 两指之间的距离
     */
    public final float spanBetween(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at a view's default scale so the first pinch multiplies from 1.
        scale = 1;
    }
}
