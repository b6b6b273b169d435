package vipmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.main.pay.recharge.presenter.RechargePresenter;
import app.main.pay.recharge.presenter.RechargeView;
import app.vip.config.CartoonProductConfig;
import core.business.module.pay.helper.PaymentHelper;

/**
 * Buys a VIP plan for the mine VIP screen (and RouterMine.pay): a WeChat order on the pay server
 * (RechargePresenter), then, when the pay result arrives (EventMessage code 5), records the purchase.
 */
public class VipViewModel extends ViewModel implements RechargeView {

    private final RechargePresenter presenter = new RechargePresenter(this);
    private Context context;

    public void attach(Context context) {
        init(context);
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** discount: 1 when the screen shows the discount badges; the plans have one sale price each. */
    public void purchase(int index, int discount) {
        startPay(index, discount);
    }

    public void startPay(int index) {
        startPay(index, 0);
    }

    public void startPay(int index, int discount) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.pay(index, CartoonProductConfig.getPrice(true, index), 1, CartoonProductConfig.vipTitles[index]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(EventMessage message) {
        if (message != null && message.getCode() == EventCode.EVENT_CODE_PAY_SUCCESS) {
            EventBus.getDefault().unregister(this);
            PaymentHelper.process(RechargePresenter.payPosition);
        }
    }

    @Override
    protected void onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
