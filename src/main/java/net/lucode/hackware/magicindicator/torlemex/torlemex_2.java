package net.lucode.hackware.magicindicator.torlemex;

import android.content.Context;

/**
 * 转换工具类
 * <p>
 */
public final class torlemex_2 {

    public static int oloeovee(Context context, double dpValue) {

        final float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);
    }

}
