package app.main.pay.recharge.presenter;

import android.content.Context;

import app.base.common.mvp.BaseView;

public interface RechargeView extends BaseView {
    Context getContext();
}
