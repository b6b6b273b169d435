/*
 * A text view that can play a one-time wave animation across its whole text, built and started
 * through TextJumper.
 */
package com.norbeno.frameworklib.widget.text.jump;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drameria.yee.common.ui.text.jump.TextJumper;

public class TextJumpView extends AppCompatTextView {
    public TextJumpView(Context context) {
        super(context);

    }


    public TextJumpView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public TextJumpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void animateText() {
        CharSequence text = getText();
        // Null or empty text has no range to animate, so nothing is started.
        if (text == null) {
            return;
        }
        final int length = text.length();
        if (length <= 0) {
            return;
        }

        // The range covers every character from 0 to length, and the wave runs once over 1000 ms
        // without looping.
        TextJumper.Builder builder = TextJumper.with(this);
        builder.setRange(0, length);
        builder.setWave(true);
        builder.setLoop(false);
        builder.setDuration(1000);
        builder.start();
    }
}
