package com.torrilia.cartoonlib.ui.activity;

import app.main.pay.vip.state.VipStateListener;
import app.main.pay.vip.state.VipStateManager;

public final class VipStateCallback implements VipStateListener {

	private final CartoonActivity activity;
	public VipStateCallback(CartoonActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onRefresh() {
		VipStateManager.register(this);
	}

	@Override
	public final void onStateChanged(boolean active, String leftDays, String leftDesc) {
		activity.updateVipState(active, leftDays, leftDesc);
	}
}
