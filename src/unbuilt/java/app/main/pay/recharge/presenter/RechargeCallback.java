package app.main.pay.recharge.presenter;

import com.torrilia.commonlib.bean.RechargeInfo;
import com.torrilia.commonlib.wx.utils.WxPayUtils;
import com.zhpan.idea.net.common.eloleeoo_2;

import com.app.common.util.ToastUtils;

class RechargeCallback extends eloleeoo_2<RechargeInfo> {
    final RechargePresenter presenter;
    final int payType;

    RechargeCallback(RechargePresenter presenter, int payType) {
        this.presenter = presenter;
        this.payType = payType;
    }

    @Override
    public void oloeovee(RechargeInfo rechargeInfo) {
        if (rechargeInfo != null && presenter.getView() != null) {
            RechargePresenter.selectedPayType = payType;
            WxPayUtils.pay(presenter.getView().getContext(),rechargeInfo);
        }
    }

    @Override
    public void oloeovee(int code, String errorMessage) {
        super.oloeovee(code, errorMessage);
        if (presenter.getView() != null) {
            ToastUtils.show(errorMessage);
        }
    }
}
