/*
 * Holds a start and end timestamp for a text view; getTimeLong returns their difference, and
 * nothing here sets the text.
 */
package com.drameria.yee.common.ui.text.time;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示时间
 */

public class TimerTextView extends AppCompatTextView {

    public long startTime;
    public long endTime;

    public long getTimeLong() {
        return endTime - startTime;
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
