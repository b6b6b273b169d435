package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;

public class UserPresenter extends BasePresenter<JsonResultCallback> implements UserMarker {

    public UserPresenter(JsonResultCallback view) {
        super(view);
    }

    /**
     * 获取配置列表
     */
    public void fetchUserInfo() {
        String openId = UserManager.getInstance().getOpenId();
        ApiManager.getApi().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigCallback(this));
    }

    /**
     * 登录
     *
     * @param code
     */
    public void login(final String code) {
        String openId = UserManager.getInstance().getOpenId();
        ApiManager.getApi().getParamCode(code, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigInfoCallback(this));
    }
}
