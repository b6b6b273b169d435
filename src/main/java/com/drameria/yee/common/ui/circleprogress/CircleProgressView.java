/*
 * Draws a white arc whose sweep is set through setAngle(), starting at the bottom of the view and
 * turning clockwise. onLayout sizes the stroke and circle from the view width, and onDraw draws
 * nothing until that has run with a positive width.
 */
package com.drameria.yee.common.ui.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

  public Paint paint;
  public int strokeWidth;
  public int diameter;
  public int angle;

  public CircleProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint = new Paint();
    paint.setColor(Color.parseColor("#ffffff"));
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int width = getWidth();
    if (width > 0) {
      // Width 200 gives stroke 10 and diameter 190.
      strokeWidth = width / 20;
      paint.setStrokeWidth(strokeWidth);
      diameter = width - strokeWidth;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (diameter > 0) {
      // Half-stroke inset: with stroke 10 the oval spans 5 to 195, so the stroke's outer edge
      // meets the view edges.
      float size = strokeWidth / 2.0F;
      canvas.drawArc(size, size, diameter + size, diameter + size, 90, angle, false, paint);
    }
  }

  public void setAngle(int angle) {
    this.angle = angle;
    invalidate();
  }
}
