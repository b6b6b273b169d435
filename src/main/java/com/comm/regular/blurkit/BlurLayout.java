/*
 * Fakes a blur by drawing the given window's decor view into a bitmap shrunk twelve times per side
 * and setting it as this layout's background, where it is stretched back up. Call setWindow before
 * startBlur. startBlur captures once, on a posted pass; pauseBlur only stops a pass not yet run.
 * lockView fixes the screen offset used for the capture.
 */
package com.comm.regular.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 毛玻璃背景（BlurKit 的 BlurLayout，加了 setWindow 以便模糊对话框后面的 Activity 窗口）：
 * 把窗口内容缩小后作为背景，放大显示即为模糊效果。
 */
public class BlurLayout extends FrameLayout {

    /**
     * Shrink factor per side: a 1080x1920 view gives a 90x160 bitmap.
     */
    private static final int DOWNSCALE = 12;

    private Window mWindow;
    private int[] mLockedPoint;
    private boolean mRunning;

    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 要模糊的窗口
     */
    public void setWindow(Window window) {
        mWindow = window;
    }

    /**
     * 固定当前在屏幕上的位置，模糊时按此位置取窗口内容
     */
    public void lockView() {
        mLockedPoint = new int[2];
        getLocationOnScreen(mLockedPoint);
    }

    public void startBlur() {
        mRunning = true;
        post(this::blur);
    }

    public void pauseBlur() {
        mRunning = false;
    }

    private void blur() {
        if (!mRunning || mWindow == null) {
            return;
        }
        View content = mWindow.getDecorView();
        int width = getWidth() > 0 ? getWidth() : content.getWidth();
        int height = getHeight() > 0 ? getHeight() : content.getHeight();
        // Below 12 pixels a side of the bitmap would round to 0, which Bitmap.createBitmap
        // rejects.
        if (width < DOWNSCALE || height < DOWNSCALE) {
            return;
        }
        int[] point = mLockedPoint;
        if (point == null) {
            point = new int[2];
            getLocationOnScreen(point);
        }
        Bitmap bitmap = Bitmap.createBitmap(width / DOWNSCALE, height / DOWNSCALE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        int[] origin = new int[2];
        content.getLocationOnScreen(origin);
        // Shifts the decor view by its offset from this layout so the part of the window behind
        // this layout lands at the bitmap's origin.
        canvas.translate(origin[0] - point[0], origin[1] - point[1]);
        content.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // Filtering smooths the small bitmap when the background stretches it over the whole
        // layout.
        drawable.setFilterBitmap(true);
        setBackground(drawable);
    }
}
