/*
 * Outlines the view with a rounded rectangle and shades the text with a horizontal two-colour
 * gradient. Both use the view's own text paint. onSizeChanged calls updateGradient whenever the
 * new width is positive, which stores the size, the border rectangle and the gradient. onDraw lets
 * super draw the text first, then switches that same paint to stroke style for the border and back
 * to fill. No border is drawn until the view has been sized and cornerRadius is set above zero.
 */
package com.drameria.yee.common.ui.text.gradient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView {
    /**
     * Default gradient stops, from the left edge to the right edge; gradientColors starts out
     * sharing this array.
     */
    public static final int[] colors = {0xFFE64433, 0xFFFDB628};
    public LinearGradient gradient;
    public int gradientColors[] = colors;
    public RectF bounds;
    public int viewWidth;
    public int viewHeight;
    public float strokeWidth;
    public float cornerRadius;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // viewWidth stays 0 until updateGradient runs, so a draw before the first sizing draws
        // only the text.
        if (viewWidth <= 0 || cornerRadius <= 0) {
            return; // 不需要绘制的情况
        }
        // 获取画笔
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE); // 设置绘制样式为描边
        paint.setStrokeWidth(dpToPx(strokeWidth));    // 设置描边宽
        paint.setAntiAlias(true);
        // 绘制圆角矩形
        float radius = dpToPx(cornerRadius);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL); // 恢复填充，下一帧的文字照常绘制
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            updateGradient();
        }
    }

    public final void updateGradient() {
        // 更新宽度和高度
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Insets the rectangle by the raw strokeWidth value on each side, e.g. strokeWidth 2 on a
        // 100x40 view gives 2,2 to 98,38.
        bounds = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
        // 创建线性渐变
        gradient = new LinearGradient(0, 0, viewWidth, 0, gradientColors, null, Shader.TileMode.MIRROR);
        // 设置画笔的渐变
        getPaint().setShader(gradient);
    }

    public final float dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Worked case: 2dp at density 3 gives 6.5.
        return dp * density + 0.5f;
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
