/*
 * Fetches every server parameter for the current user's openId on an IO thread. Back on the main
 * thread, it stores them in SwitchConfig and posts true to loaded, or posts false after
 * DefaultObserver's own failure handling has run.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.bean.ConfigInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import java.util.List;

import app.main.pay.api.ApiManager;
import config.SwitchConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The splash's first load: the server switches into SwitchConfig. Posts once when done: true, or false on failure. */
public final class SplashRepository {

    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    public LiveData<Boolean> loaded() {
        return loaded;
    }

    public void load() {
        ApiManager.getApi().getParamAll(UserManager.getInstance().getOpenId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ConfigInfo>>() {
                    @Override
                    public void onSuccess(List<ConfigInfo> params) {
                        // Switches are stored before true is posted, so an observer that reacts to
                        // true reads the new values.
                        SwitchConfig.INSTANCE.setSwitches(params);
                        loaded.setValue(true);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // super.onFail runs first so the base observer's error handling happens
                        // before observers learn of the failure.
                        super.onFail(code, message);
                        loaded.setValue(false);
                    }
                });
    }
}
