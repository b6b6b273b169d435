/*
 * Supplies screen sizes and dp/sp-to-pixel conversions. The Activity overload caches width and
 * height in static fields. The other overloads of getScreenWidth, getScreenHeight and dp2px
 * delegate to DisplayUtils.
 */
package com.app.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.norbeno.frameworklib.widget.text.support.util.DisplayUtils;

public class ScreenUtils {
    private static int screenWidth;
    private static int screenHeight;

    public static int getScreenWidth(Activity activity) {
        // Metrics are read once and reused until a cached value is non-positive, so later size
        // changes are not picked up.
        if (screenWidth <= 0 || screenHeight <= 0) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        }
        return screenWidth;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before the cast: 10dp at density 2.75 gives 27.5
        // + 0.5, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return DisplayUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DisplayUtils.getScreenHeight();
    }

    public static int dp2px(float dpValue) {
        return DisplayUtils.dpToPx(dpValue);
    }

    public static int sp2px(float spValue) {
        return Math.round(spValue * DisplayUtils.getDisplayMetrics().scaledDensity);
    }
}
