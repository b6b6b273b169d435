package com.norbeno.ydhairpaint.ui.rq.activity;

import core.business.module.vip.info.VipInfoListener;

public final class VipInfoCallback implements VipInfoListener {
    private final VipActivity activity;

    public VipInfoCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isVIP, String oldestDate, String latestDate) {
        activity.showVipInfo(isVIP, oldestDate, latestDate);
    }
}
