/*
 * Passes the VIP state result unchanged to VipActivity.showVipInfo, so the status texts are filled
 * by the activity's own checks.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import app.main.pay.vip.state.VipStateListener;

public final class VipInfoCallback implements VipStateListener {
    private final VipActivity activity;

    public VipInfoCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isVIP, String startTime, String endTime) {
        activity.showVipInfo(isVIP, startTime, endTime);
    }
}
