/*
 * Receives the result of the QQ login step and sends it onward. A cancel or an error becomes an
 * EventBus message that carries a localized tip. A completed login is parsed into an openid, an
 * access token and an expiry, which are handed back to the owning UserLoginView so it can start
 * the user-info request.
 */
package com.torrilia.commonlib.ui.widget;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torrilia.commonlib.wx.loginqq.QQLoginInfo;

import app.base.core.StringResources;
import com.app.common.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * QQ登录信息回调
 */
class QqLoginInfoListener implements IUiListener {

    final UserLoginView loginView;

    QqLoginInfoListener(UserLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onCancel() {
        String tip = loginView.getContext().getString(StringResources.str_cancel_login);
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_CANCEL, tip));
    }

    @Override
    public void onComplete(Object response) {

        // These start empty, so if the response is not valid JSON or parsing throws,
        // fetchQqUserInfo is still called, with empty strings.
        String openID = "";
        String access_token = "";
        String expires_in = "";

        try {
            JsonUtils jsonUtils = new JsonUtils();
            QQLoginInfo loginInfo = jsonUtils.fromJson(response.toString(), QQLoginInfo.class);
            access_token = loginInfo.getAccess_token();
            openID = loginInfo.getOpenid();
            expires_in = loginInfo.getExpires_in();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loginView.fetchQqUserInfo(openID, access_token, expires_in);
    }

    @Override
    public void onError(UiError error) {
        String tip = loginView.getContext().getString(StringResources.str_error_login);
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, tip));
    }
}
