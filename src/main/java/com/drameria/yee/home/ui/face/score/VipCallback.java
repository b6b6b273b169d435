/*
 * Forwards each VIP state result unchanged to the face activity, which reacts to the VIP flag,
 * icon URL and title.
 */
package com.drameria.yee.home.ui.face.score;

import app.main.pay.vip.state.VipStateListener;

public final class VipCallback implements VipStateListener {

    private final FaceActivity activity;

    public VipCallback(FaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isVip, String iconUrl, String title) {
        this.activity.onVipStateChanged(isVip, iconUrl, title);
    }

}
