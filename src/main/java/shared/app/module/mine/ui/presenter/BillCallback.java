/*
 * Relays the order-list response for BillListPresenter to BillView: failures go to onError with
 * their code and message, successes go to onSuccess. Nothing is reported once the view has
 * detached, and a null list is passed through unchanged.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

class BillCallback extends com.zhpan.idea.net.common.ResponseObserver<List<MineBillInfo>> {

    final BillListPresenter presenter;

    BillCallback(BillListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onError(code, msg);
        }
    }

    @Override
    public void onSuccess(List<MineBillInfo> billInfoList) {
        if (presenter.getView() != null) {
            presenter.getView().onSuccess(billInfoList);
        }
    }
}
