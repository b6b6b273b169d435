/*
 * Takes the asynchronous VIP end-time result started by MineFragment.refreshVipState and switches
 * the fragment's tip, open-VIP and expiry views between three layouts: non-member, active member
 * and lapsed member. Each callback first returns if the fragment is no longer added, is detached,
 * or has no userTips view, so a late result never touches views that are gone.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import android.view.View;

import com.app.common.util.DateUtils;
import app.vip.config.CartoonProductConfig;
import app.main.pay.vip.state.VipStateListener;
import app.main.pay.vip.state.VipUtils;

class VipStateHandler implements VipStateListener {

    final MineFragment fragment;

    VipStateHandler(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
        if (!fragment.isAdded() || fragment.isDetached() || null == fragment.userTips) {
            return;
        }
        fragment.setUserTips("您暂未开通会员 立即开通");
        fragment.userTips.setVisibility(View.VISIBLE);
        fragment.openVipText.setVisibility(View.VISIBLE);
        fragment.expireText.setVisibility(VipUtils.isPayEnabled() ? View.VISIBLE : View.GONE);
        fragment.expireText.setText("新用户仅" + CartoonProductConfig.formatPrice(true, 0) + "元");
    }

    @Override
    public void onResult(boolean isVip, String startTime, String endTime) {
        if (!fragment.isAdded() || fragment.isDetached() || null == fragment.userTips) {
            return;
        }

        if (!isVip) {
            onError();
            return;
        }

        // Compares the parsed end time with the current clock. For example, an end time one day
        // ahead gives a larger value, so notExpired is true: the tips and the open-VIP prompt are
        // hidden, and the raw endTime string is shown as the expiry.
        boolean notExpired = DateUtils.parseTime(endTime) > System.currentTimeMillis();
        if (notExpired) {
            fragment.userTips.setVisibility(View.GONE);
            fragment.openVipText.setVisibility(View.GONE);
            fragment.expireText.setVisibility(View.VISIBLE);
            fragment.expireText.setText("有效期至" + endTime);
        } else {
            // Same visibility as the non-member layout, but with a lapsed-member tip and a
            // different price prefix.
            fragment.setUserTips("您的会员已过期 立即开通");
            fragment.userTips.setVisibility(View.VISIBLE);
            fragment.openVipText.setVisibility(View.VISIBLE);
            fragment.expireText.setVisibility(VipUtils.isPayEnabled() ? View.VISIBLE : View.GONE);
            fragment.expireText.setText("最低仅" + CartoonProductConfig.formatPrice(true, 0) + "元");
        }
    }
}
