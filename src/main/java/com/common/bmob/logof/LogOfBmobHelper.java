/*
 * Uploads one usage record to the Bmob backend as a LogOfInfo row and reports the save result to a
 * listener. The record holds the user's id, avatar, use count and a vip string, plus the app's
 * version name. The save is asynchronous, so logOf returns before any result arrives.
 */
package com.common.bmob.logof;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;

import com.app.common.util.VersionInfo;

public class LogOfBmobHelper {

    public static void logOf(String userId, String avatar, long useCount, String vip, final BmobListener listener) {
        LogOfInfo info = new LogOfInfo();
        info.setUserId(userId);
        info.setAvatar(avatar);
        // The version comes from VersionInfo rather than from the caller, so every record carries
        // the version of the app that is running.
        info.setVersion(VersionInfo.getVersionName());
        info.setUseCount(useCount);
        info.setVip(vip);
        info.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // On success the listener gets the server-assigned objectId. On failure
                // BmobError.getErrorMsg turns the exception into a message. A null listener makes
                // the upload fire-and-forget.
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(objectId);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

}
