/*
 * Uploads one VipInfoNew record and then stops. up checks an in-memory flag, then a stored flag,
 * then Bmob initialisation, and only then calls exeup. A successful save sets both flags, while a
 * failed one leaves them unset so a later call retries.
 */
package com.common.bmob.vip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobUtils;

import prefs.SpHelper;

import com.app.common.util.VersionInfo;
import com.app.common.util.EventLogger;

public final class VipBmobHelper {
    public static final VipBmobHelper INSTANCE = new VipBmobHelper();
    /**
     * Mirrors the stored flag in memory, so repeated calls return before reading preferences.
     */
    static boolean hasUped = false;

    private VipBmobHelper() {
    }

    /**
     * Joins its arguments in pairs with underscores. str2 "u" with str "1" gives userInfo "u_1",
     * and str3 "9.9" with str4 "month" gives priceInfo "9.9_month". str5 is the channel appended
     * to appInfo.
     */
    private final void exeup(String str, String str2, String str3, String str4, String str5, String str6) {
        VipInfoNew vipInfoNew = new VipInfoNew();
        vipInfoNew.setAppInfo(VersionInfo.getAppName() + "_" + VersionInfo.getVersionName() + "_" + str5);
        vipInfoNew.setUserInfo(str2 + "_" + str);
        vipInfoNew.setPriceInfo(str3 + '_' + str4);
        vipInfoNew.setOther(str6);
        vipInfoNew.save(new SaveListener<String>() {
            @Override
            public void done(String str, BmobException bmobException) {
                EventLogger.log(bmobException == null ? "vip up success" : "vip up error");
                if (bmobException == null) {
                    VipBmobHelper.hasUped = true;
                    SpHelper.putBoolean("sp_key_vip_up", true);
                }
            }
        });
    }

    public final void up(String str, String str2, String str3, String str4, String str5, String str6) {
        if (hasUped) {
            return;
        }
        // Copies a flag saved in an earlier run into memory, so the next call returns at the first
        // check.
        if (SpHelper.getBoolean("sp_key_vip_up", false)) {
            hasUped = true;
            return;
        }
        if (BmobUtils.INSTANCE.hasInit()) {
            exeup(str, str2, str3, str4, str5, str6);
        }
    }
}
