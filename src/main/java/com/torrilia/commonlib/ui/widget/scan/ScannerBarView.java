/*
 * Draws a soft horizontal bar whose bright lower edge moves down the view as a ValueAnimator runs
 * from 0 to 1. startScan repeats the sweep without end, and start plays it once and attaches the
 * caller's listener; both go through sweep, which first stops any sweep already running. The
 * animator's update listener writes fraction and invalidates, and onDraw reads it. A fraction of
 * -1 hides the bar, and stopScan, the end of a sweep and detaching from the window all set it back
 * to -1.
 */
package com.torrilia.commonlib.ui.widget.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torrilia.cartoon.R;

/**
 * Scan bar: a glowing line that sweeps from the top of the view to the bottom, over and over
 * ({@link #startScan()}) or once with a listener ({@link #start(AnimatorListenerAdapter)}).
 */
public class ScannerBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barColor = 0xFF4291F1;
    /**
     * Sweep length in milliseconds, handed to the animator; like barColor it is only a default
     * that initAttrs may replace from the scanBarColor and duration attributes.
     */
    private int duration = 2500;
    private ValueAnimator animator;
    /**
     * Leading edge of the bar as a share of the view height, from 0 at the top to 1 at the bottom;
     * any negative value makes onDraw draw nothing.
     */
    private float fraction = -1f;

    /**
     * The code-only constructor reads no attributes, so barColor and duration keep their defaults.
     */
    public ScannerBarView(Context context) {
        super(context);
    }

    public ScannerBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    /**
     * Each attribute falls back to the field's current value, so a missing attribute keeps the
     * default; with null attrs nothing is read.
     */
    public void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScannerBarView, defStyleAttr, 0);
        barColor = a.getColor(R.styleable.ScannerBarView_scanBarColor, barColor);
        duration = a.getInt(R.styleable.ScannerBarView_duration, duration);
        a.recycle();
    }

    public void startScan() {
        sweep(ValueAnimator.INFINITE, null);
    }

    public void stopScan() {
        if (animator != null) {
            animator.cancel();
            // Cancelling a running animator also fires its onAnimationEnd listeners, so a one-shot
            // caller's listener hears an end whenever the sweep is stopped or replaced.
            animator = null;
        }
        fraction = -1f;
        invalidate();
    }

    /** One sweep; the listener hears its end. */
    public void start(AnimatorListenerAdapter listener) {
        // A repeat count of 0 plays the sweep once, where startScan passes INFINITE.
        sweep(0, listener);
    }

    private void sweep(int repeatCount, AnimatorListenerAdapter listener) {
        // Stopping first leaves only one animator writing fraction at a time.
        stopScan();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        // The bar starts slowly, moves fastest around mid-height and slows again near the bottom.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        // Added before the caller's listener, so fraction is already -1 when that listener's
        // onAnimationEnd runs; with INFINITE repeats this end only comes on cancel.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fraction = -1f;
                invalidate();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the animator so it stops invalidating a view that is no longer in a window.
        stopScan();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fraction < 0) {
            return;
        }
        // Glow height of 24 dp converted to pixels, e.g. 72 px at density 3.
        float glow = getResources().getDisplayMetrics().density * 24;
        // With fraction 0.5 on an 800 px view, y is 400 and the bar covers 328 to 400.
        float y = fraction * getHeight();
        // The gradient runs from barColor with its alpha byte cleared, at the top, to full
        // barColor at y; it is rebuilt every frame because y moves.
        paint.setShader(new LinearGradient(0, y - glow, 0, y, barColor & 0x00FFFFFF, barColor, Shader.TileMode.CLAMP));
        // The top is clamped at 0, so early in a sweep (y 30, glow 72) only the lower 30 px of the
        // gradient show.
        canvas.drawRect(0, Math.max(0, y - glow), getWidth(), y, paint);
    }
}
