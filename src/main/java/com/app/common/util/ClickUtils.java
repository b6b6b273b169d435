package com.app.common.util;

public class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        final long timeD = currentClickTime - lastClickTime;
        if (timeD <= 300 && currentClickTime >= lastClickTime) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

}
