/*
 * Receives the QQ user-profile response for a login that has already been granted, keeping the
 * openid from the login step. A parsed profile is copied into a ThirdUserInfo, the channel is
 * stored as the last login channel and a success event carrying that object is posted on EventBus.
 * A null parse, a thrown exception or an error callback posts a failure event with a localized tip
 * instead, and a cancel posts a cancel event.
 */
package com.torrilia.commonlib.ui.widget;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.torrilia.commonlib.wx.loginqq.QQUserInfo;
import com.torrilia.commonlib.wx.loginwx.ThirdUserInfo;

import app.base.core.StringResources;
import com.app.common.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * QQ用户信息
 */
class QqUserInfoListener implements IUiListener {

    final UserLoginView loginView;
    final String openId;

    QqUserInfoListener(UserLoginView loginView, String openId) {
        this.loginView = loginView;
        this.openId = openId;
    }

    @Override
    public void onCancel() {
        String tip = loginView.getContext().getString(StringResources.str_cancel_login);
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_CANCEL, tip));
    }

    @Override
    public void onComplete(Object response) {
        try {
            JsonUtils jsonUtils = new JsonUtils();
            QQUserInfo qqUserInfo = jsonUtils.fromJson(response.toString(), QQUserInfo.class);
            if (qqUserInfo != null) {
                ThirdUserInfo thirdUserInfo = new ThirdUserInfo();
                thirdUserInfo.setAvatarUrl(qqUserInfo.getFigureurl_qq());
                thirdUserInfo.setNickName(qqUserInfo.getNickName());
                thirdUserInfo.setSex(qqUserInfo.getGender());
                // The openid comes from the constructor, that is from the login step, not from
                // this response.
                thirdUserInfo.setOpenId(openId);
                // The stored value must match the QQ-APP string that
                // UserLoginView.updateLastLoginChannel compares against, so that the next login
                // screen places its last-channel label on the QQ icon.
                UserLoginView.saveLastLoginChannel("QQ-APP");
                EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_SUCCESS, thirdUserInfo));
            } else {
                String tip = loginView.getContext().getString(StringResources.str_error_login);
                EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, tip));
            }
        } catch (Exception e) {
            String tip = loginView.getContext().getString(StringResources.str_error_login);
            EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, tip));
        }
    }

    @Override
    public void onError(UiError error) {
        String tip = loginView.getContext().getString(StringResources.str_error_login);
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, tip));
    }
}
