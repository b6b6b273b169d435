/*
 * Submits a report as a ReportInfo record to Bmob and passes either the saved objectId or an error
 * message to the listener. The record holds the reporter's id, a phoneWx string, a reason and
 * details.
 */
package com.common.bmob.report;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;
import com.common.bmob.BmobUtils;

public class ReportBmobHelper {

    public static void report(String userId, String phoneWx, String reason, String info, final BmobListener listener) {
        // If the Bmob SDK reports that it is not initialised, this fails at once with
        // BmobError.ERROR_INIT, calling the listener directly on the calling thread, and attempts
        // no save.
        if (!BmobUtils.INSTANCE.hasInit()) {
            if (listener != null) {
                listener.onFailed(BmobError.ERROR_INIT);
            }
            return;
        }

        ReportInfo chatInfo = new ReportInfo();
        chatInfo.setUserId(userId);
        chatInfo.setPhoneWx(phoneWx);
        chatInfo.setReason(reason);
        chatInfo.setInfo(info);

        // The save is asynchronous: report returns at once and the result arrives later through
        // done. A null listener ignores both outcomes.
        chatInfo.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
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
