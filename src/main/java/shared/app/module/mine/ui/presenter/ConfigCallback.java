/*
 * Turns the getParamAll result for ConfigPresenter into a JSON string for the view's onSuccess. A
 * null list sends a fixed error text through that same onSuccess instead.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.List;

import com.app.common.util.ToastUtils;
import com.app.common.util.JsonUtils;

class ConfigCallback extends com.zhpan.idea.net.common.ResponseObserver<List<ConfigInfo>> {

    final ConfigPresenter presenter;

    ConfigCallback(ConfigPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // The toast appears whether or not the view is still attached.
        ToastUtils.show(msg);
    }

    @Override
    public void onSuccess(List<ConfigInfo> configInfos) {
        if (configInfos != null) {
            String json = JsonUtils.toJson(configInfos);
            presenter.getView().onSuccess(json);
        } else {
            presenter.getView().onSuccess("数据解析错误");
        }
    }
}
