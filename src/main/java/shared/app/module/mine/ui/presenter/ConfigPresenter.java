/*
 * Fetches configuration entries for the stored openId, either all of them or a single one by code.
 * Both requests run on an IO thread and report back on the main thread.
 */
package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;

public class ConfigPresenter extends BasePresenter<JsonResultCallback> implements ConfigMarker {

    public ConfigPresenter(JsonResultCallback view) {
        super(view);
    }

    /**
     * 获取配置列表
     */
    public void fetchConfigs() {
        String openId = UserManager.getInstance().getOpenId();
        // The result reaches the view as a JSON string through ConfigCallback.
        ApiManager.getApi().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigCallback(this));
    }

    /**
     * 按 code 获取一项配置
     *
     * @param code
     */
    public void fetchConfig(final String code) {
        String openId = UserManager.getInstance().getOpenId();
        // Answers go to ConfigInfoCallback rather than ConfigCallback, so a single entry takes its
        // own result path.
        ApiManager.getApi().getParamCode(code, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigInfoCallback(this));
    }
}
