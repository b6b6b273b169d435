/*
 * Shows the diamond balance. init uses a MineBalanceInfo from the "key_balance" extra when one is
 * present and shows it at once; otherwise it asks BalancePresenter to load the balance, and the
 * result comes back through showBalance. Because it is registered for EventBus, a pay-success
 * event triggers the same reload. The recharge row opens RechargeDialog.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.bean.MineBalanceInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.framework.base.BaseActivity;
import shared.app.module.mine.ui.presenter.BalanceView;
import shared.app.module.mine.ui.presenter.BalancePresenter;
import app.main.module.ui.dialog.RechargeDialog;

public class MineDiamondActivity extends BaseActivity<BalancePresenter> implements BalanceView {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineDiamondActivity.class);
        context.startActivity(intent);
    }

    /**
     * Assigned by MineDiamondActivity_ViewBinding from the tv_diamond_value view.
     */
    TextView tv_diamond;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Set only from the intent extra. Balances loaded by the presenter go straight to showBalance
     * and do not update this field.
     */
    private MineBalanceInfo balanceInfo;

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_mine_diamond;
    }

    @Override
    protected void init() {
        if (getIntent().getExtras() != null) {
            balanceInfo = getIntent().getExtras().getParcelable("key_balance");
        }
        // Stays null when there are no extras or no parcelable under that key, and in that case
        // the presenter loads the balance instead.
        if (balanceInfo != null) {
            showBalance(balanceInfo);
        } else {
            mPresenter.loadBalance();
        }
    }

    // event 5 triggers a balance reload
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.getCode()) {
            case EventCode.EVENT_CODE_PAY_SUCCESS:
                // Every pay-success event reloads from the presenter, even when the balance first
                // came from the intent.
                mPresenter.loadBalance();
                break;
            default:
                break;
        }
    }


    @Override
    public BalancePresenter installPresenter() {
        return new BalancePresenter(this);
    }


    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.lay_diamond_cz:
                // The second argument is passed as null.
                RechargeDialog.show(this, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showBalance(MineBalanceInfo info) {
        tv_diamond.setText(info.getDiamond());
    }
}
