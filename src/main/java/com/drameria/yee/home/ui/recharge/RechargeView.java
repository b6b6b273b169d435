/*
 * Hosts a recharge fragment inside a BaseView built from view_recharge. showRechargeFragment
 * replaces whatever is in recharge_container with the fragment Router supplies for the given
 * content and then shows the view. hide and isShowing only toggle and read visibility.
 */
package com.drameria.yee.home.ui.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.base.framework.base.BaseView;
import com.drameria.yee.common.router.Router;

import resources.R;

public final class RechargeView extends BaseView {

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_recharge;
    }

    @Override
    public void initViews() {
    }


    public final boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public final void hide() {
        // GONE frees the layout space; the fragment stays in the container until the next replace.
        setVisibility(View.GONE);
    }

    public final void showRechargeFragment(FragmentManager fragmentManager, String content) {
        // Without a manager nothing is replaced and the visibility is left unchanged.
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = Router.INSTANCE.mine().getRechargeFragment(content);
        // commit() schedules the transaction, so the fragment attaches after this call returns,
        // while the view is already visible.
        fragmentManager.beginTransaction().replace(R.id.recharge_container, fragment).commit();
        setVisibility(View.VISIBLE);
    }


}
