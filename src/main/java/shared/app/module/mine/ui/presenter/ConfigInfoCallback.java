/*
 * Receives a single config entry and passes it to the presenter's view as JSON text through
 * onSuccess. A null entry sends a fixed Chinese message through that same method instead. A
 * failure shows the error message as a toast after the base handling.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.ConfigInfo;

import com.app.common.util.ToastUtils;
import com.app.common.util.JsonUtils;

class ConfigInfoCallback extends com.zhpan.idea.net.common.ResponseObserver<ConfigInfo> {

    final ConfigPresenter presenter;

    ConfigInfoCallback(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onSuccess(ConfigInfo info) {
        if (info != null) {
            String json = JsonUtils.toJson(info);
            presenter.getView().onSuccess(json);
        } else {
            presenter.getView().onSuccess("数据解析错误");
        }
    }
}
