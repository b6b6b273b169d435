/*
 * Stacks a full-size CameraLensView with a ScannerBarView and keeps the bar sized and placed over
 * the lens rectangle. Each measure pass measures both children, reads the lens rect, and copies
 * its size and top-left corner into the bar's margin layout params before the frame measures
 * itself. startScan and stopScan only forward to the bar.
 */
package com.torrilia.commonlib.ui.widget.scan;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CameraScannerMaskView extends FrameLayout {
    private CameraLensView lensView;
    private ScannerBarView scannerBarView;

    private final String tag = "CameraScannerMas";

    public CameraScannerMaskView(Context context) {
        this(context, null);
    }

    public CameraScannerMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraScannerMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lensView = new CameraLensView(context);
        // Both children get the same attrs and defStyleAttr, so one XML declaration configures
        // lens and bar together.
        lensView.initAttrs(context, attrs, defStyleAttr);
        scannerBarView = new ScannerBarView(context);
        scannerBarView.initAttrs(context, attrs, defStyleAttr);
        addView(lensView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // WRAP_CONTENT is only a starting size; setBarRect overwrites it on every measure.
        addView(scannerBarView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void setBarRect(Rect rect) {
        int width = rect.width();
        int height = rect.height();
        // The cast holds because FrameLayout.LayoutParams extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scannerBarView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // For example, rect (100, 200, 500, 600) gives a 400x400 bar at left margin 100 and top
        // margin 200.
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        scannerBarView.setLayoutParams(layoutParams);
    }

    public void startScan(){
        scannerBarView.startScan();
    }

    public void stopScan(){
        scannerBarView.stopScan();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //先测量子View
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //获取lensView的rect设置给scannerbarView
        Rect rect = lensView.getCameraLensRect();
        // Runs after measureChildren, so the lens rect is read once the lens has been measured.
        setBarRect(rect);
        // FrameLayout's own measure measures the children again, this time with the bar's updated
        // params.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
