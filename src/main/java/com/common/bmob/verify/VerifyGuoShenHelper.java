/*
 * Uploads a VerifyGuoShen record built from the app name, version, channel and OAID. up checks
 * that Bmob is initialised and that a stored flag is unset, upPrivate builds and saves the record,
 * and the success callback sets that flag. Once a save has succeeded, later calls do nothing. A
 * failed save leaves the flag unset, so the next call tries again.
 */
package com.common.bmob.verify;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobListener;
import com.common.bmob.BmobUtils;

import prefs.SpHelper;

import com.app.common.util.VersionInfo;
import com.app.common.util.EventLogger;

public class VerifyGuoShenHelper {
    /**
     * Returns silently when Bmob is not initialised. onFailed is empty, so a failure only shows in
     * the log line written by upPrivate.
     */
    public static void up(String channel, String oaid, final int guoshenType) {
        if (BmobUtils.INSTANCE.hasInit() && !SpHelper.getBoolean("sp_key_private_click_up", false)) {
            upPrivate(channel, oaid, guoshenType, new BmobListener<Object>() {
                @Override
                public void onFailed(String str) {
                }
    
                @Override
                public void onSuccess(Object obj) {
                    SpHelper.putBoolean("sp_key_private_click_up", true);
                }
            });
        }
    }

    /**
     * Does nothing when oaid is null or empty, and then the listener is never called. For app name
     * "App", version "1.2" and channel "hw", appInfo becomes "App_1.2_hw". guoshenType is stored
     * as its decimal string.
     */
    private static void upPrivate(String channel, String oaid, final int guoshenType, final BmobListener bmobListener) {
        if (!TextUtils.isEmpty(oaid)) {
            VerifyGuoShen verifyGuoShen = new VerifyGuoShen();
            verifyGuoShen.setAppInfo(VersionInfo.getAppName() + "_" + VersionInfo.getVersionName() + "_" + channel);
            verifyGuoShen.setOaid(oaid);
            verifyGuoShen.setGuoshentype(guoshenType + "");
            verifyGuoShen.save(new SaveListener<String>() {
                @Override
                public void done(String str, BmobException bmobException) {
                    if (bmobException == null) {
                        if (bmobListener != null) {
                            bmobListener.onSuccess(str);
                        }
                    }
                    // Runs on both outcomes, with or without a listener. The listener hears only
                    // success and is never told of a failure.
                    EventLogger.log(bmobException == null ? "oaid up success" : "oaid up error");
                }
            });
        }
    }
}
