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
    public static void query(String str, final BmobListener bmobListener) {
        if (!BmobUtils.INSTANCE.hasInit()) {
            if (bmobListener != null) {
                bmobListener.onFailed("未初始化");
            }
            return;
        }
        BmobQuery bmobQuery = new BmobQuery();
        bmobQuery.addWhereEqualTo("oaid", str);
        bmobQuery.findObjects(new FindListener<VerifyInfoChannel>() {
            @Override
            public void done(List<VerifyInfoChannel> list, BmobException bmobException) {
                if (bmobListener != null) {
                    if (bmobException == null) {
                        boolean z = false;
                        if (list != null && list.size() > 0) {
                            z = true;
                        }
                        bmobListener.onSuccess(Boolean.valueOf(z));
                        return;
                    }
                    bmobListener.onFailed(BmobError.getErrorMsg(bmobException));
                }
            }
        });
    }

    public static void up(String str, String str2) {
        if (BmobUtils.INSTANCE.hasInit()) {
            if (!TextUtils.isEmpty(str2)) {
                VerifyInfoChannel verifyInfoChannel = new VerifyInfoChannel();
                verifyInfoChannel.setOaid(str2);
                verifyInfoChannel.setChannel(str);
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
