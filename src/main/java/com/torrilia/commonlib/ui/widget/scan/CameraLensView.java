/*
 * Draws a dimming mask with a clear centred lens, an optional bitmap stretched over the lens, and
 * an animated ring. getCameraLensRect computes the lens geometry, and onDraw reuses it.
 * startLensAnimation drives sweep from 0 to 360 degrees every 1.5 s, and each frame redraws the
 * ring according to lensShape.
 */
package com.torrilia.commonlib.ui.widget.scan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torrilia.cartoon.R;

/**
 * Camera lens mask: dims the view around a centred lens (square, or circle for shape 1), draws an optional
 * frame bitmap over the lens and, while animating, a ring sweeping round the lens.
 */
public class CameraLensView extends View {

    public static final int SHAPE_RECT = 0;
    public static final int SHAPE_CIRCLE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect lensRect = new Rect();
    /**
     * Side of the lens as a fraction of the view's shorter side.
     */
    private float lensSizeRatio = 0.8f;
    /**
     * The default mask is partly transparent black.
     */
    private int maskColor = 0x99000000;
    private int ringColor = 0xFF4291F1;
    private int lensShape = SHAPE_RECT;
    private Bitmap lensBitmap;
    private ValueAnimator lensAnimator;
    /**
     * Current ring angle in degrees; 0 means no ring is drawn.
     */
    private float sweep;

    public CameraLensView(Context context) {
        // This constructor reads no XML attributes, so the defaults above apply.
        super(context);
    }

    public CameraLensView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CameraLensView, defStyleAttr, 0);
        lensSizeRatio = a.getFloat(R.styleable.CameraLensView_lensSizeRatio, lensSizeRatio);
        maskColor = a.getColor(R.styleable.CameraLensView_lensMaskColor, maskColor);
        ringColor = a.getColor(R.styleable.CameraLensView_lensRingColor, ringColor);
        a.recycle();
    }

    /** The lens in this view's coordinates (measured size, or the screen width before measuring). */
    public Rect getCameraLensRect() {
        int width = getMeasuredWidth() > 0 ? getMeasuredWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getMeasuredHeight() > 0 ? getMeasuredHeight() : width;
        // Example: a 1080x1920 view with ratio 0.8 gives size 864, left 108 and top 528, so the
        // lens is (108, 528, 972, 1392). Before measuring, height equals width, so the lens is
        // centred in a square.
        int size = (int) (Math.min(width, height) * lensSizeRatio);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        // The same Rect instance is returned and overwritten on every call, including each onDraw,
        // so callers that keep it must copy it.
        lensRect.set(left, top, left + size, top + size);
        return lensRect;
    }

    public void setCameraLensBitmap(Bitmap bitmap) {
        lensBitmap = bitmap;
        invalidate();
    }

    public void setCameraLensShape(int shape) {
        lensShape = shape;
        invalidate();
    }

    public void startLensAnimation() {
        // Stopping first keeps at most one animator running.
        stopLensAnimation();
        lensAnimator = ValueAnimator.ofFloat(0f, 360f);
        lensAnimator.setDuration(1500);
        lensAnimator.setInterpolator(new LinearInterpolator());
        lensAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lensAnimator.addUpdateListener(animation -> {
            sweep = (float) animation.getAnimatedValue();
            invalidate();
        });
        lensAnimator.start();
    }

    public void stopLensAnimation() {
        if (lensAnimator != null) {
            lensAnimator.cancel();
            lensAnimator = null;
        }
        // Resetting sweep hides the ring on the next draw.
        sweep = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the repeating animator from invalidating a detached view.
        stopLensAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF lens = new RectF(getCameraLensRect());
        Path mask = new Path();
        // With EVEN_ODD the lens lies inside two shapes and stays unfilled, so only the area
        // around it is dimmed.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (lensShape == SHAPE_CIRCLE) {
            mask.addOval(lens, Path.Direction.CW);
        } else {
            mask.addRect(lens, Path.Direction.CW);
        }
        // Style is reset on each draw because the ring step below leaves the shared paint in
        // STROKE.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawPath(mask, paint);
        if (lensBitmap != null) {
            canvas.drawBitmap(lensBitmap, null, lens, null);
        }
        if (sweep > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
            paint.setColor(ringColor);
            if (lensShape == SHAPE_CIRCLE) {
                // The arc starts at the top (-90 degrees) and grows clockwise with sweep.
                canvas.drawArc(lens, -90, sweep, false, paint);
            } else {
                // Any non-circle shape gets a line along the lens top edge whose length is the
                // lens width times sweep/360, e.g. half the width at 180 degrees.
                canvas.drawRect(lens.left, lens.top, lens.left + lens.width() * sweep / 360f, lens.top, paint);
            }
        }
    }
}
