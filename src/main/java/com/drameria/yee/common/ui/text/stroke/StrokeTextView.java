/*
 * Draws outlined text with a second TextView built from the same attributes. Its paint is set to a
 * white stroke, and it is drawn beneath this view's own text. Text, measurement, layout and layout
 * params are copied onto that view in the matching overrides, so both lay out the same glyphs at
 * the same size.
 */
package com.drameria.yee.common.ui.text.stroke;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 类说明： 支持描边 --- 颜色， 坐大小
 */
public class StrokeTextView extends AppCompatTextView {
    public TextView outlineView;

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so the normal filled text lands on top of it.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Gives the outline view the same bounds this view received.
        outlineView.layout(l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让描边视图的文字与当前文字保持一致，再一起测量
        CharSequence txt = outlineView.getText();
        // Copies only when the text differs, e.g. after setText, so unchanged text does not post
        // an invalidate on every measure.
        if (txt == null || !txt.equals(getText())) {
            outlineView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 描边：同样的文字以描边样式画在下面
        outlineView = new TextView(context, attrs);
        outlineView.getPaint().setStyle(Paint.Style.STROKE);
        // Stroke width of 3dp in pixels, e.g. 9 at density 3.
        outlineView.getPaint().setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        outlineView.setTextColor(Color.WHITE);
    }
}
