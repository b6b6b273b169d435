package shared.app.module.mine.ui.presenter;

import app.module.common.mvp.BaseView;

public interface JsonResultCallback extends BaseView {
    void onSuccess(String json);
}
