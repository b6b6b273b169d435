/*
 * Animates the text as a looping jump by handing the whole text range to a TextJumper. The
 * constructor reads autoStart, reverse and duration from the XML attributes and may start at once.
 * startJump cancels any running jumper before building a new one. Detaching from the window
 * cancels it too, and start() replays with the stored reverse flag and a duration of 1000.
 */
package com.drameria.yee.common.ui.text.jump;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import styleable.JumpStyleable;

/**
 * 类说明： 跳跃效果的文本
 */

public class TextJumpView extends AppCompatTextView {
    public TextJumper jumper;
    public boolean reverse = false;

    public TextJumpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopJump();
    }

    public final void readAttributes(AttributeSet attrs) {
        boolean autoStart = false;
        // Defaults used when no attributes are given: no auto start, not reversed, duration 1000.
        boolean reverse = false;
        int duration = 1000;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, JumpStyleable.TextJumpView);
            autoStart = ta.getBoolean(JumpStyleable.autoStart, false);
            reverse = ta.getBoolean(JumpStyleable.reverse, false);
            duration = ta.getInteger(JumpStyleable.duration, 1000);
            ta.recycle();
        }
        this.reverse = reverse;
        if (autoStart) {
            startJump(reverse, duration);
        }
    }

    public void startJump(boolean reverse, int duration) {
        CharSequence text = getText();
        // With null or empty text there is nothing to animate, and the current jumper is left
        // running.
        if (text == null) {
            return;
        }
        int length = text.length();
        if (length <= 0) {
            return;
        }
        // Cancels the old jumper first so it does not keep running alongside the new one.
        stopJump();
        // range(0, length) covers every character, e.g. "Hello" gives 0 to 5.
        jumper = TextJumper.of(this)
                .range(0, length)
                .infinite(true)
                .reverse(reverse)
                .duration(duration)
                .build();
    }

    public void stopJump() {
        if (jumper != null) {
            // jumper is not cleared after cancel, so a second stopJump cancels the same instance
            // again.
            jumper.cancel();
        }
    }

    public void start() {
        startJump(this.reverse, 1000);
    }
}
