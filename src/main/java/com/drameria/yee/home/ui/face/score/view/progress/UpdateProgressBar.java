/*
 * Draws a percentage bar as a FrameLayout whose single built-in child is a TextView label that
 * grows from the left as the filled part. initAttributes reads text size and colours from the
 * UpdateProgressBar styleable before createLabel applies them and adds the label, so that order
 * must be kept. onMeasure fixes barWidth from the width spec and takes its height from the label.
 * setProgress depends on barWidth from the last measure pass to size the label.
 */
package com.drameria.yee.home.ui.face.score.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import resources.R;

public class UpdateProgressBar extends FrameLayout {

    public final int defaultLabelBackground = Color.rgb(66, 145, 241);
    public final int defaultBackground = Color.rgb(204, 204, 204);
    public final int defaultTextColor = Color.rgb(66, 145, 241);
    public int labelBackground;
    public int backgroundColor;
    public int textColor;
    public TextView label;
    /**
     * In pixels: getDimension returns px, and createLabel applies it with COMPLEX_UNIT_PX, so the
     * fallback of 8 means 8 px.
     */
    public float textSize;
    public float defaultTextSize;
    /**
     * Stays 0 until the first onMeasure, so setProgress before that computes a width of 0.
     */
    public int barWidth;
    public int paddingPx;
    public ViewGroup.LayoutParams labelLayoutParams;

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpdateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeight;

        // EXACTLY 720 gives 720, AT_MOST 720 gives 100, and UNSPECIFIED gives 100.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            barWidth = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            barWidth = Math.min(100, widthSpecSize);
        } else {
            barWidth = 100;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(100, heightSpecSize);
        }

        int size = getChildCount();
        for (int i = 0; i < size; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams childLayoutParams = child.getLayoutParams();
            // Passes 0 as padding, so each child's requested width and height are resolved
            // straight against this view's own specs.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, 0, childLayoutParams.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, 0, childLayoutParams.height);
            child.measure(childWidthSpec, childHeightSpec);
        }

        // Forces the label to wrap its width and fill the height; the new params only apply on a
        // later layout pass, not to the measurement just taken.
        labelLayoutParams = label.getLayoutParams();
        labelLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        labelLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        label.setLayoutParams(labelLayoutParams);
        int labelMeasuredHeight = label.getMeasuredHeight();
        // The height spec is not used for the final size; the bar is exactly as tall as the
        // measured label.
        setMeasuredDimension(barWidth, labelMeasuredHeight);
    }

    public void setProgress(int progress) {
        String progressText = progress + "%";
        this.label.setText(progressText);
        // Multiplies before dividing to keep integer precision: barWidth 600 and progress 45 give
        // 27000 / 100 = 270 px.
        int progressWidth = barWidth * progress / 100;
        // The label is only ever widened here, never shrunk, and setWidth fixes its width in
        // pixels from then on.
        if (label.getMeasuredWidth() < progressWidth) {
            label.setWidth(progressWidth);
        }
    }

    public int pxToDp(float pxValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest; at density 3, 3 px becomes 1.5 and then
        // 1.
        return (int) (pxValue / scale + 0.5f);
    }

    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {

        defaultTextSize = 8;
        // Resolves attributes through the theme, so defStyleAttr can supply values the XML leaves
        // out.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.UpdateProgressBar, defStyleAttr, 0);
        textSize = typedArray.getDimension(R.styleable.UpdateProgressBar_textSize, defaultTextSize);
    
        labelBackground = typedArray.getColor(R.styleable.UpdateProgressBar_labelBackground, defaultLabelBackground);
        backgroundColor = typedArray.getColor(R.styleable.UpdateProgressBar_barBackground, defaultBackground);
        textColor = typedArray.getColor(R.styleable.UpdateProgressBar_textColor, defaultTextColor);

        // createLabel reads backgroundColor, labelBackground, textColor and textSize, so it must
        // run after they are filled.
        createLabel();
        paddingPx = pxToDp(3);
        typedArray.recycle();
    }

    public int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // At density 3, 4 dp becomes 12.5 and then 12 px; 8 dp becomes 24 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public final void createLabel() {
        setBackgroundColor(backgroundColor);
        label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Right-aligned, so the text sits at the leading edge of the filled part as the label
        // widens.
        label.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        label.setTextColor(textColor);
        label.setLines(1);
        label.setBackgroundColor(labelBackground);
        int paddingLeft = dpToPx(4);
        int paddingTop = 0;
        int paddingRight = dpToPx(8);
        int paddingBottom = 0;
        label.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        String labelText = "0 %";
        label.setText(labelText);
        addView(label);
    }
}
