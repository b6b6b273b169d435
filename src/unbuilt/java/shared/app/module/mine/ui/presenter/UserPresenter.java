package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserManager;

import reactive.core.android.schedulers.MainThreadSchedulers;
import reactive.core.schedulers.IoSchedulers;
import shared.app.base.mvp.BasePresenter;
import shared.service.net.api.ApiClient;

public class UserPresenter extends BasePresenter<JsonResultCallback> implements UserMarker {

    public UserPresenter(JsonResultCallback view) {
        super(view);
    }

    /**
     * 获取配置列表
     */
    public void fetchUserInfo() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getInstance().getConfigs(openId)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ConfigCallback(this));
    }

    /**
     * 登录
     *
     * @param code
     */
    public void login(final String code) {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getInstance().login(code, openId)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LoginCallback(this));
    }
}
