package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.utils.Global;

/**
 * Stand-in for the QQ Connect SDK's Tencent entry (SDK not served, QQ sign-in not rebuilt): it keeps
 * the app id and token it is given, and every login answers that QQ is not available.
 */
public class Tencent {

    public static final String QQ_NOT_AVAILABLE = "QQ未安装或不可用";

    private final QQToken mToken;

    private Tencent(String appId) {
        mToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        Global.setContext(context);
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, QQ_NOT_AVAILABLE, null));
        }
    }

    // sharing to QQ or QZone needs the QQ app, which is not there
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, QQ_NOT_AVAILABLE, null));
        }
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    // no QQ screen is ever started, so no result belongs to QQ
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
