package com.app.common.util;

public class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(300);
    }

    /** True when the previous click was less than intervalMillis ago. */
    public static boolean isFastClick(long intervalMillis) {
        long currentClickTime = System.currentTimeMillis();
        final long timeD = currentClickTime - lastClickTime;
        if (timeD <= intervalMillis && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

}
