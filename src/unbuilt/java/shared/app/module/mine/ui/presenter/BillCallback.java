package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

class BillCallback extends com.zhpan.idea.net.common.torlemex_2<List<MineBillInfo>> {

    final BillListPresenter presenter;

    BillCallback(BillListPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void oloeovee(int code, String msg) {
        super.oloeovee(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onError(code, msg);
        }
    }

    @Override
    public void oloeovee(List<MineBillInfo> billInfoList) {
        if (presenter.getView() != null) {
            presenter.getView().onSuccess(billInfoList);
        }
    }
}
