/*
 * Wraps one Tencent SDK instance for QQ login and profile fetches, reached through a lazily
 * created singleton. qqInit must run first, since qqLogin and getUserInfo both use the Tencent
 * object it creates. qqLogin stores its callback so that onActivityResult can route the login
 * result back to it.
 */
package com.torrilia.commonlib.wx.loginqq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.social.tencent.SimpleUserInfo;

public class QqLoginHelper {

    private static QqLoginHelper instance;
    private Tencent mTencent;
    private IUiListener qqCallback;

    public static QqLoginHelper getInstance() {
        if (instance == null) {
            instance = new QqLoginHelper();
        }
        return instance;
    }

    /**
     * Loads this user's openId and token into the shared Tencent object before asking for the
     * profile. Later calls on that object therefore use them too.
     */
    public void getUserInfo(Activity act, String openId, String accessToken, String expiresIn, IUiListener callback) {
        mTencent.setOpenId(openId);
        mTencent.setAccessToken(accessToken, expiresIn);
        SimpleUserInfo info = new SimpleUserInfo(act, mTencent.getQQToken());
        info.getSimpleUserInfo(callback);
    }

    /**
     * Must be forwarded from the hosting Activity. Results go to the callback saved by the last
     * qqLogin, and for the listed request and result codes the data is also passed to
     * handleResultData.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, qqCallback);
        if (requestCode == 10100 &&
                (resultCode == 10103 ||
                        resultCode == 10104 ||
                        resultCode == 11103)) {
            Tencent.handleResultData(data, qqCallback);
        }
    }

    public void qqInit(Context context, String appId) {
        mTencent = Tencent.createInstance(appId, context);
    }

    /**
     * Requests the get_user_info scope. The callback is saved before login so onActivityResult can
     * deliver the result.
     */
    public void qqLogin(Activity act, IUiListener qqCallback) {
        this.qqCallback = qqCallback;
        mTencent.login(act, "get_user_info", qqCallback);
    }
}
