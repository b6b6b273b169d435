/*
 * Receives the outcome of a user-info load: an error code and message, or the UserInfo.
 */
package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserInfo;

import shared.app.base.mvp.BaseView;

public interface UserInfoView extends BaseView {

    void onError(int code, String msg);

    void onSuccess(UserInfo userInfo);
}
