package app.main.pay.recharge.presenter;

import android.content.Context;

import shared.app.base.mvp.BaseView;

public interface RechargeView extends BaseView {
    /**
     * RechargeCallback takes the payment context from here. getViewContext always delegates to
     * this.
     */
    Context getContext();

    /** The name the recharge fragments give it (client ...mvp.RechargeView). */
    default Context getViewContext() {
        return getContext();
    }
}
