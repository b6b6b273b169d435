package loginmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.common.util.ToastUtils;
import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserInfo;
import com.torrilia.commonlib.wx.loginwx.ThirdUserInfo;
import com.torrilia.commonlib.wx.loginwx.WxLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import account.LoginEvents;
import shared.app.module.mine.ui.presenter.OpenIdLoginRequest;
import shared.app.module.mine.ui.presenter.UserInfoView;
import user.UserEvents;

/**
 * The login screen's model: a WeChat auth code is exchanged for the WeChat user (WxLoginHelper), a
 * WeChat or QQ user (EventMessage 10001) is registered on the user server (OpenIdLoginRequest, which
 * keeps the user in UserManager); then EventMessage 100 and the login events go out and the result
 * is posted. Failures are shown as toasts.
 */
public class LoginViewModel extends ViewModel implements UserInfoView {

    private final MutableLiveData<UserInfo> loginResult = new MutableLiveData<>();

    /**
     * The view is this model, attached in the constructor and detached in onCleared, so login
     * results come back here for as long as the model lives.
     */
    private final OpenIdLoginRequest loginRequest = new OpenIdLoginRequest(this);

    public LoginViewModel() {
        loginRequest.attachView();
        // Registration lets onThirdLogin get the third-party login messages on the main thread.
        // onCleared unregisters, or the bus would keep reaching a cleared model.
        EventBus.getDefault().register(this);
    }

    public void sendAuth(String code) {
        WxLoginHelper.getInstance().obtainWxUserInfo(code);
    }

    public LiveData<UserInfo> getLoginResult() {
        return loginResult;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThirdLogin(EventMessage message) {
        switch (message.getCode()) {
            case EventCode.EVENT_CODE_THIRD_LOGIN_SUCCESS:
                // The success message is expected to carry a ThirdUserInfo as its data.
                ThirdUserInfo user = (ThirdUserInfo) message.getData();
                loginRequest.login(user.getOpenId(), user.getNickName(), user.getAvatarUrl());
                break;
            case EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE:
            case EventCode.EVENT_CODE_THIRD_LOGIN_CANCEL:
                // Failure and cancel carry the text to show as their data. A null data shows as
                // "null".
                ToastUtils.show(String.valueOf(message.getData()));
                break;
            default:
        }
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // The login message and both login flags are set before loginResult changes, so observers
        // of the result already find the user signed in.
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_LOGIN));
        LoginEvents.INSTANCE.setLoginSuccess(true);
        UserEvents.INSTANCE.post(true);
        loginResult.setValue(userInfo);
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show("登录失败: " + msg);
    }

    @Override
    protected void onCleared() {
        // Unregister first, so no third-party message reaches a detached request.
        EventBus.getDefault().unregister(this);
        loginRequest.detachView();
    }
}
