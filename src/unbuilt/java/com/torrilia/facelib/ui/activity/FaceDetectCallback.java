package com.torrilia.facelib.ui.activity;

import com.torrilia.facelib.ui.bean.BaiduInfo;

import com.app.common.util.ToastUtils;

class FaceDetectCallback extends com.zhpan.idea.net.common.torlemex_2<BaiduInfo> {

    final FaceActivity activity;

    FaceDetectCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oloeovee(BaiduInfo item) {
        if (activity.isActive()) {
            activity.showResult(item);
            activity.checkVipRequired();
        }
    }

    @Override
    public void oloeovee(int errCode, String msg) {
        if (activity.isActive()) {
            ToastUtils.show(msg);
            activity.showResult(null);
        }
    }
}
