/*
 * Shows the recharge screen: the view supplies its layout id, and showRechargePage uses a fragment
 * manager to put in place a new recharge fragment built from a source string, then shows the view.
 */
package com.velnonex.ding.mine.ui.recharge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import com.base.framework.base.BaseView;

import res.LayoutRes;
import res.RechargeKeys;

import client.feature.app.recharge.ui.RechargeFragment;

/**
 * 充值 view，放入充值 fragment 后显示。
 */
public final class RechargeView extends BaseView {

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.RECHARGE;
    }

    @Override
    public void initViews() {
    }

    /**
     * 放入充值 fragment，并显示本 view。
     *
     * @param parent   承载充值 fragment 的对象，为 null 时不做任何事
     * @param source   传给充值 fragment 的参数
     */
    public final void showRechargePage(FragmentManager parent, String source) {
        if (parent == null) return;

        RechargeFragment fragment = RechargeFragment.newInstance(source);

        // commit() only schedules the replace, so the view becomes visible before the fragment is
        // attached.
        parent.beginTransaction().replace(
                RechargeKeys.FRAGMENT_TAG,
                fragment
        ).commit();

        setVisibility(VISIBLE);
    }
}
