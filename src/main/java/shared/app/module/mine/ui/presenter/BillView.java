/*
 * Callbacks for the bill list: an error, a loaded page, or onFinish, which BillListPresenter calls
 * when no openId exists.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

import shared.app.base.mvp.BaseView;

public interface BillView extends BaseView {

    void onError(int code, String msg);

    void onSuccess(List<MineBillInfo> billInfoList);

    void onFinish();
}
