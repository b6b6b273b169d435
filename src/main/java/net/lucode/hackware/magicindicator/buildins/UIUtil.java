/*
 * Converts density-independent pixels to device pixels using the screen density.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * 转换工具类
 * <p>
 */
public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
