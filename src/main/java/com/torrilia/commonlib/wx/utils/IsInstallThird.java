/*
 * Reports whether WeChat is installed by asking PackageManager for the package's info; a
 * NameNotFoundException means it is not.
 */
package com.torrilia.commonlib.wx.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方应用是否安装
 */
public class IsInstallThird {

    public static boolean isWeixinAvilible(Context context) {
        try {
            // Flags 0 requests no extra data, since only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
