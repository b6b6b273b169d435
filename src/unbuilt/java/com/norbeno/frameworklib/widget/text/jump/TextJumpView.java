package com.norbeno.frameworklib.widget.text.jump;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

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
        if (text == null) {
            return;
        }
        final int length = text.length();
        if (length <= 0) {
            return;
        }

        TextJumpHelper.Builder builder = TextJumpHelper.with(this);
        builder.setRange(0, length);
        builder.setWave(true);
        builder.setLoop(false);
        builder.setDuration(1000);
        builder.start();
    }
}
