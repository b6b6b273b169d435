/*
 * Shrinks a text view's size when the system font scale is above 1, which partly offsets enlarged
 * system fonts. The scale is cached in a static field shared by every instance. The adjustment
 * runs from the constructor after the superclass has applied the XML text size.
 */
package com.base.framework.ui.text.autosmall;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 文字大小自适应
 */
public final class TextAutoSmallView extends AppCompatTextView {

    public static float fontScale;
    public static final Companion companion = new Companion(null);
    public static float shrinkRatio = 0.6F;

    public TextAutoSmallView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        adjustTextSizeForFontScale();
    }

    public final void adjustTextSizeForFontScale() {
        // 字体缩放未取到或不为 1 时重新读取系统设置
        if (fontScale == 0.0F || fontScale != 1.0F) {
            fontScale = super.getResources().getConfiguration().fontScale;
        }
        if (fontScale > 1.0F) {
            float textSize = this.getTextSize();
            // Example: scale 1.3, size 40px and ratio 0.6 give 40 - 0.3*40*0.6 = 32.8px.
            float newSize = textSize - (fontScale - 1) * textSize * shrinkRatio;
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
