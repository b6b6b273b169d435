/*
 * Receives the payment-order response for RechargePresenter.pay: on success it records the chosen
 * pay type in the presenter's static payPosition and starts WxPayUtils.pay, and on failure it
 * toasts the server message.
 */
package app.main.pay.recharge.presenter;

import com.torrilia.commonlib.bean.RechargeInfo;
import com.torrilia.commonlib.wx.utils.WxPayUtils;
import com.zhpan.idea.net.common.DefaultObserver;

import com.app.common.util.ToastUtils;

class RechargeCallback extends DefaultObserver<RechargeInfo> {
    final RechargePresenter presenter;
    final int payType;

    RechargeCallback(RechargePresenter presenter, int payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void onSuccess(RechargeInfo rechargeInfo) {
        // Both checks skip payment when the response is empty or the view is already detached.
        if (rechargeInfo != null && presenter.getView() != null) {
            RechargePresenter.payPosition = payType;
            WxPayUtils.pay(presenter.getView().getContext(),rechargeInfo);
        }
    }

    @Override
    public void onFail(int code, String errorMessage) {
        super.onFail(code, errorMessage);
        if (presenter.getView() != null) {
            ToastUtils.show(errorMessage);
        }
    }
}
