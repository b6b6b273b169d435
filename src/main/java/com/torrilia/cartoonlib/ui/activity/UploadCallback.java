/*
 * Handles the network response that carries a BaiduCartoonInfo back to CartoonActivity. A failure
 * shows the error message and clears the stored info. A success stores the new info, runs the
 * activity's VIP lock check and adds one to the VIP use count.
 */
package com.torrilia.cartoonlib.ui.activity;

import com.torrilia.cartoonlib.baidu.BaiduCartoonInfo;

import com.app.common.util.ToastUtils;
import app.main.pay.vip.state.VipUtils;

class UploadCallback extends com.zhpan.idea.net.common.ResponseObserver<BaiduCartoonInfo> {

    final CartoonActivity activity;

    UploadCallback(CartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        // Skipped when the activity is gone, because a late response must not touch a finished
        // screen.
        if (activity.isActivityAlive()) {
            ToastUtils.show(errMsg);
            activity.setCartoonInfo(null);
        }
    }

    @Override
    public void onSuccess(BaiduCartoonInfo bean) {
        if (activity.isActivityAlive()) {
            activity.setCartoonInfo(bean);
            activity.checkVipLock();
            VipUtils.incrementUseCount();
        }
    }
}
