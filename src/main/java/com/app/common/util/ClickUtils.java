package com.app.common.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClickUtils {

    /**
     * Shared by every caller, so a click on one view also blocks clicks on any other view within
     * the interval.
     */
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(300);
    }

    /** True when the previous click was less than intervalMillis ago. */
    public static boolean isFastClick(long intervalMillis) {
        long currentClickTime = System.currentTimeMillis();
        final long timeD = currentClickTime - lastClickTime;
        // If the clock moved backwards, the click passes and the stored time is reset.
        if (timeD <= intervalMillis && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /** Sets a click listener that drops clicks coming faster than isFastClick() allows. */
    public static void setOnClickListener(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(v -> {
            if (!isFastClick()) {
                onClick.invoke(v);
            }
        });
    }

}
