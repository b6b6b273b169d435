package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's UIUtil: dp to px, through the first commit's copy (torlemex.torlemex_2).
 */
public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        return net.lucode.hackware.magicindicator.torlemex.torlemex_2.oloeovee(context, dpValue);
    }
}
