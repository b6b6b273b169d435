package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBalanceInfo;

import com.app.common.util.ToastUtils;

class BalanceCallback extends com.zhpan.idea.net.common.torlemex_2<MineBalanceInfo> {

    final BalancePresenter presenter;

    BalanceCallback(BalancePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void oloeovee(int errCode, String msg) {
        super.oloeovee(errCode, msg);
        if (presenter.getView() != null) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void oloeovee(MineBalanceInfo balanceInfo) {
        if (presenter.getView() != null && balanceInfo != null) {
            presenter.getView().showBalance(balanceInfo);
        }
    }
}
