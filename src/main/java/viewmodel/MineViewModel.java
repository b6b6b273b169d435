package viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norbeno.frameworklib.user.UserManager;

import app.main.pay.vip.state.VipStateListener;
import app.main.pay.vip.state.VipUtils;
import app.module.feature.mine.config.PayConfigHelper;

/**
 * The user's pay and VIP state, loaded at the splash: pay switch and prices (PayConfigHelper), then the VIP end
 * time from the signed-in user's orders. Posts once whether the user is VIP: also with no user or on failure.
 */
public final class MineViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>();

    public LiveData<Boolean> getLoaded() {
        return loaded;
    }

    public void load() {
        PayConfigHelper.loadPayConfig();
        PayConfigHelper.loadConfigList();
        if (TextUtils.isEmpty(UserManager.getInstance().getOpenId())) {
            loaded.setValue(VipUtils.isVipActive());
            return;
        }
        VipUtils.loadVipEndTime(new VipStateListener() {
            @Override
            public void onResult(boolean isVip, String start, String end) {
                loaded.setValue(isVip);
            }

            @Override
            public void onError() {
                loaded.setValue(VipUtils.isVipActive());
            }
        });
    }
}
