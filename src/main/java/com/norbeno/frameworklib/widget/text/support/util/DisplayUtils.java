/*
 * Reads screen size and density from the system display metrics, caching width and height in
 * static fields on first use and converting dp to whole pixels.
 */
package com.norbeno.frameworklib.widget.text.support.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils
{
    private static int screenWidth;

    private static int screenHeight;

    public DisplayUtils()
    {
    }

    public static int getScreenWidth()
    {
        // Zero marks a value not yet read, so a real zero is fetched again on every call.
        if (screenWidth == 0)
        {
            screenWidth = getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public static int getScreenHeight()
    {
        if (screenHeight == 0)
        {
            screenHeight = getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public static int dpToPx(float dp)
    {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * getDisplayMetrics().density);
    }

    public static DisplayMetrics getDisplayMetrics()
    {
        return Resources.getSystem().getDisplayMetrics();
    }
}
