/*
 * Draws a horizontal bar: an 8dp grey track across the view width and an orange line over it whose
 * length follows progress as a percentage. Both lines sit at y equal to padding and start at x
 * equal to padding.
 */
package com.drameria.yee.common.ui.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizionlProgressView extends View {

  public Paint paint;
  public int progressColor;
  public int backgroundColor;
  public int trackWidth;
  public int padding;
  public int progress;

  public HorizionlProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint = new Paint();
    paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    progressColor = Color.parseColor("#E85626");
    backgroundColor = Color.parseColor("#dddddd");
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // onDraw draws nothing until layout has recorded a positive width.
    trackWidth = getWidth();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (trackWidth > 0) {
      paint.setColor(backgroundColor);
      canvas.drawLine(padding, padding, trackWidth - padding, padding, paint);
      paint.setColor(progressColor);
      // The progress end ignores padding: with width 300, padding 10 and progress 100 the line
      // ends at x 300 while the track stops at 290.
      canvas.drawLine(padding, padding, progress / 100.0F * trackWidth, padding, paint);
    }
  }
}
