/*
 * ImageView that clips its drawing to a rounded rectangle. The corner radius is read once at
 * construction from the round_radius attribute, defaulting to 4, converted from dp to pixels and
 * used for all four corners. Each draw rebuilds the path from the current measured size, clips the
 * canvas to it and then lets ImageView draw inside the clip.
 */
package com.torrilia.commonlib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.common.util.ScreenUtils;

import lib.common.app.StyleableResources;

/**
 * 圆角图片
 */
public class RoundImageView extends ImageView {
	private float[] radii = {8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F, 8.0F};
	private PaintFlagsDrawFilter drawFilter;
	private Path path;
	private RectF rect;

	public RoundImageView(Context context) {
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		int radius = 4;
		if (null != attrs) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableResources.RoundImageView);
			// The attribute is read as a whole number treated as dp; for example, 6 becomes
			// ScreenUtils.dp2px(6) pixels.
			radius = array.getInteger(StyleableResources.RoundImageView_round_radius, radius);
			array.recycle();
		}
		path = new Path();
		int mRadius = ScreenUtils.dp2px(radius);
		// The eight values are an x and y radius for each of the four corners, in the top-left,
		// top-right, bottom-right, bottom-left order that addRoundRect expects.
		radii = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
		drawFilter =
				new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(null == rect) {
			rect = new RectF();
		}
		rect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
		path.reset();
		path.addRoundRect(rect, radii, Path.Direction.CW);
		canvas.setDrawFilter(drawFilter);
		// Clipping before super.onDraw is what rounds the image; drawing first would leave square
		// corners.
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
