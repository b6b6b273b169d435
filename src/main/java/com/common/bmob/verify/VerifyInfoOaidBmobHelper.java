/*
 * Saves and looks up OAID records in Bmob. up saves a VerifyInfoChannel when Bmob is initialised
 * and the OAID is non-empty, and only logs the result. query asks whether any record with the
 * given oaid exists and reports a Boolean to the listener. Unlike VerifyGuoShenHelper, up keeps no
 * flag, so each call saves another record.
 */
package com.common.bmob.verify;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;
import com.common.bmob.BmobUtils;

import java.util.List;

import com.app.common.util.EventLogger;

public class VerifyInfoOaidBmobHelper {
    /**
     * Without initialisation it fails at once with BmobError.ERROR_INIT, and no request is sent.
     */
    public static void query(String oaid, final BmobListener bmobListener) {
        if (!BmobUtils.INSTANCE.hasInit()) {
            if (bmobListener != null) {
                bmobListener.onFailed(BmobError.ERROR_INIT);
            }
            return;
        }
        BmobQuery bmobQuery = new BmobQuery();
        bmobQuery.addWhereEqualTo("oaid", oaid);
        bmobQuery.findObjects(new FindListener<VerifyInfoChannel>() {
            @Override
            public void done(List<VerifyInfoChannel> list, BmobException bmobException) {
                if (bmobListener != null) {
                    if (bmobException == null) {
                        boolean found = false;
                        // Reports true when at least one record matches. A null or empty list
                        // gives false, so false means no match rather than an error.
                        if (list != null && list.size() > 0) {
                            found = true;
                        }
                        bmobListener.onSuccess(Boolean.valueOf(found));
                        return;
                    }
                    // A backend error reaches onFailed as a message. With a null listener every
                    // result is dropped.
                    bmobListener.onFailed(BmobError.getErrorMsg(bmobException));
                }
            }
        });
    }

    public static void up(String channel, String oaid) {
        if (BmobUtils.INSTANCE.hasInit()) {
            if (!TextUtils.isEmpty(oaid)) {
                VerifyInfoChannel verifyInfoChannel = new VerifyInfoChannel();
                verifyInfoChannel.setOaid(oaid);
                verifyInfoChannel.setChannel(channel);
                verifyInfoChannel.save(new SaveListener<String>() {
                    @Override
                    public void done(String str, BmobException bmobException) {
                        EventLogger.log(bmobException == null ? "oaid up success" : "oaid up error");
                    }
                });
            }
        }
    }
}
