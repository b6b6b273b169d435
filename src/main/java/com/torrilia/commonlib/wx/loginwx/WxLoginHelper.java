/*
 * Runs WeChat login in stages. wxLogin sends an auth request to the WeChat app. Once a code is
 * handed to obtainWxUserInfo, two GET requests follow, token and then user info, and each answer
 * comes back on the main-thread handler. onResult tells the stages apart by the message's what
 * value and either starts the next request or builds a ThirdUserInfo and posts it on EventBus. An
 * answer that cannot be parsed, carries an errcode or lacks an openid ends the flow with a failure
 * event.
 */
package com.torrilia.commonlib.wx.loginwx;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrilia.commonlib.ui.widget.UserLoginView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.core.util.ContextProvider;
import config.AppConfig;
import net.HttpGetKt;

/**
 * 微信登录: asks the WeChat app for an auth code (SendAuth; the code comes back through the app's
 * WXEntryActivity), then exchanges the code with WeChat's web API (the setting AppConfig.wxApiUrl),
 * code → access_token → userinfo.
 * The user arrives as EventMessage 10001 (ThirdUserInfo), a failure as 10002 (the reason).
 */
public class WxLoginHelper {

    private static final int WHAT_TOKEN = 1;
    private static final int WHAT_USER_INFO = 2;

    private static WxLoginHelper instance;

    /**
     * The answer is read from the message data under the key "result". An absent key gives null,
     * which onResult's catch turns into a failure.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onResult(msg.what, msg.getData().getString("result"));
        }
    };

    public static WxLoginHelper getInstance() {
        if (instance == null) {
            instance = new WxLoginHelper();
        }
        return instance;
    }

    /** False when the request did not reach WeChat (not installed). */
    public boolean wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(ContextProvider.getContext(), AppConfig.wxAppId, true);
        api.registerApp(AppConfig.wxAppId);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the scope under which the later sns/userinfo request returns the
        // nickname and avatar.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }

    /** The WeChat user behind an auth code. */
    public void obtainWxUserInfo(String code) {
        // The Uri builder encodes each query value, and the answer returns to handler tagged
        // WHAT_TOKEN.
        String url = Uri.parse(AppConfig.wxApiUrl + "sns/oauth2/access_token").buildUpon()
                .appendQueryParameter("appid", AppConfig.wxAppId)
                .appendQueryParameter("secret", AppConfig.wxAppSecret)
                .appendQueryParameter("code", code)
                .appendQueryParameter("grant_type", "authorization_code")
                .build().toString();
        HttpGetKt.httpGet(handler, url, WHAT_TOKEN);
    }

    private void onResult(int what, String result) {
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            fail("微信登录失败");
            return;
        }
        // The code requires both stages to answer with an openid, so a missing one is treated like
        // an errcode. errmsg becomes the reason when it is present.
        if (json.optInt("errcode", 0) != 0 || TextUtils.isEmpty(json.optString("openid"))) {
            fail(json.optString("errmsg", "微信登录失败"));
            return;
        }
        // The same handler is used again with WHAT_USER_INFO, so the next answer falls through to
        // the user-building branch below.
        if (what == WHAT_TOKEN) {
            String url = Uri.parse(AppConfig.wxApiUrl + "sns/userinfo").buildUpon()
                    .appendQueryParameter("access_token", json.optString("access_token"))
                    .appendQueryParameter("openid", json.optString("openid"))
                    .build().toString();
            HttpGetKt.httpGet(handler, url, WHAT_USER_INFO);
            return;
        }
        // Any what other than WHAT_TOKEN ends here. optString turns missing fields into empty
        // strings and a numeric sex such as 1 into "1". The last login channel is saved before the
        // success event is posted.
        ThirdUserInfo userInfo = new ThirdUserInfo();
        userInfo.setOpenId(json.optString("openid"));
        userInfo.setNickName(json.optString("nickname"));
        userInfo.setAvatarUrl(json.optString("headimgurl"));
        userInfo.setSex(json.optString("sex"));
        UserLoginView.saveLastLoginChannel("WX-APP");
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_SUCCESS, userInfo));
    }

    private static void fail(String reason) {
        EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_THIRD_LOGIN_FAILURE, reason));
    }
}
