package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.common.util.ToastUtils;
import com.common.bmob.BmobListener;
import com.common.bmob.logof.LogOfBmobHelper;
import com.norbeno.frameworklib.user.UserManager;

import app.core.common.data.time.TimeSync;
import app.main.pay.vip.state.VipUtils;

/**
 * The settings' account cancel: records the signed-in account in Bmob's cancel log (LogOfBmobHelper: user,
 * avatar, use count, VIP end), then posts the time it was cancelled; SetActivity logs out on it.
 * A failed record is shown as a toast and the account stays.
 */
public final class SetViewModel extends ViewModel {

    private final MutableLiveData<Long> accountCancelled = new MutableLiveData<>();

    public LiveData<Long> accountCancelled() {
        return accountCancelled;
    }

    public void cancelAccount() {
        UserManager user = UserManager.getInstance();
        LogOfBmobHelper.logOf(user.getOpenId(), user.getAvatar(), VipUtils.getUseCount(), VipUtils.getEndTimeString(),
                new BmobListener<String>() {
                    @Override
                    public void onSuccess(String objectId) {
                        accountCancelled.setValue(TimeSync.currentTime());
                    }

                    @Override
                    public void onFailed(String error) {
                        ToastUtils.show(error);
                    }
                });
    }
}
