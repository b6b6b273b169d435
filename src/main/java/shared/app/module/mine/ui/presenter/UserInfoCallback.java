/*
 * Handles the user-info response for OpenIdLoginRequest. On success it stamps the request's openId
 * on the result, saves it through UserManager and then tells the view; failures go to onError.
 */
package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;

class UserInfoCallback extends com.zhpan.idea.net.common.ResponseObserver<UserInfo> {

    final OpenIdLoginRequest presenter;
    final String openId;

    UserInfoCallback(OpenIdLoginRequest presenter, String openId) {
        super();
        this.presenter = presenter;
        this.openId = openId;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        if (presenter.getView() != null) {
            presenter.getView().onError(code, msg);
        }
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // Saving depends on an attached view: if the view is gone, the user info is neither saved
        // nor reported.
        if (userInfo != null && presenter.getView() != null) {
            userInfo.setOpenId(openId);
            UserManager.getInstance().saveUserInfo(userInfo);
            presenter.getView().onSuccess(userInfo);
        }
    }
}
