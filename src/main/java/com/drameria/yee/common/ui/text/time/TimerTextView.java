package com.drameria.yee.common.ui.text.time;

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

    protected TimerTextView() {
        super(null);
    }
}
