/*
 * Receives the getUserInfo result for BalancePresenter and passes the balance to the view;
 * failures show a toast, but only while the view is attached.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBalanceInfo;

import com.app.common.util.ToastUtils;

class BalanceCallback extends com.zhpan.idea.net.common.ResponseObserver<MineBalanceInfo> {

    final BalancePresenter presenter;

    BalanceCallback(BalancePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errCode, String msg) {
        super.onFail(errCode, msg);
        if (presenter.getView() != null) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onSuccess(MineBalanceInfo balanceInfo) {
        // A null body is dropped silently, so showBalance never receives null.
        if (presenter.getView() != null && balanceInfo != null) {
            presenter.getView().showBalance(balanceInfo);
        }
    }
}
