/*
 * Passes VIP state results straight to CartoonActivity.onCheckResult. On error it calls
 * VipChecker.check again with itself as listener, so repeated errors keep retrying with no limit.
 */
package com.torrilia.cartoonlib.ui.activity;

import app.main.pay.vip.state.VipStateListener;
import app.main.pay.vip.state.VipChecker;

public final class VipStateCallback implements VipStateListener {

	private final CartoonActivity activity;
	public VipStateCallback(CartoonActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onError() {
		VipChecker.check(this);
	}

	@Override
	public final void onResult(boolean active, String leftDays, String leftDesc) {
		activity.onCheckResult(active, leftDays, leftDesc);
	}
}
