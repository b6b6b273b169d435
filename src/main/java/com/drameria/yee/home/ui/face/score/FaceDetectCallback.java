/*
 * Routes a face detection response to its activity: on success it shows the result and then checks
 * VIP access, and on failure it clears the result and toasts the message.
 */
package com.drameria.yee.home.ui.face.score;

import com.torrilia.facelib.ui.bean.BaiduInfo;

import com.app.common.util.ToastUtils;

class FaceDetectCallback extends com.zhpan.idea.net.common.ResponseObserver<BaiduInfo> {

    final FaceActivity activity;

    FaceDetectCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaiduInfo item) {
        // Does nothing when the activity reports that it is not active.
        if (activity.isActive()) {
            activity.showResult(item);
            activity.checkVipRequired();
        }
    }

    @Override
    public void onFail(int errCode, String msg) {
        if (activity.isActive()) {
            activity.showResult(null);
            ToastUtils.show(msg);
        }
    }
}
