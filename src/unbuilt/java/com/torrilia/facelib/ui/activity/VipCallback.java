package com.torrilia.facelib.ui.activity;

import core.face.feature.vip.pay.VipStateListener;

public final class VipCallback implements VipStateListener {

    private final FaceActivity activity;

    public VipCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVipStateChanged(boolean isVip, String iconUrl, String title) {
        this.activity.onVipStateChanged(isVip, iconUrl, title);
    }

}
