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
import net.Http;

/**
 * 微信登录: asks the WeChat app for an auth code (SendAuth; the code comes back through the app's
 * WXEntryActivity), then exchanges the code with WeChat's web API, code → access_token → userinfo.
 * The user arrives as EventMessage 10001 (ThirdUserInfo), a failure as 10002 (the reason).
 */
public class WxLoginHelper {

    /** WeChat's web API (a setting: tests point it at the stand-in). */
    public static String baseUrl = "https://api.weixin.qq.com/";

    public static String appSecret = "YOUR_WX_APP_SECRET";

    private static final int WHAT_TOKEN = 1;
    private static final int WHAT_USER_INFO = 2;

    private static WxLoginHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onResult(msg.what, msg.getData().getString("result"), msg.getData().getString("error"));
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
        String appId = AppConfig.INSTANCE.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(ContextProvider.getContext(), appId, true);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }

    /** The WeChat user behind an auth code (the name is the first commit's). */
    public void obtainQQUserInfo(String code) {
        String url = Uri.parse(baseUrl + "sns/oauth2/access_token").buildUpon()
                .appendQueryParameter("appid", AppConfig.INSTANCE.getWxAppId())
                .appendQueryParameter("secret", appSecret)
                .appendQueryParameter("code", code)
                .appendQueryParameter("grant_type", "authorization_code")
                .build().toString();
        Http.httpGet(handler, url, WHAT_TOKEN);
    }

    private void onResult(int what, String result, String error) {
        JSONObject json;
        try {
            json = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            fail(TextUtils.isEmpty(error) ? "微信登录失败" : error);
            return;
        }
        if (json.optInt("errcode", 0) != 0 || TextUtils.isEmpty(json.optString("openid"))) {
            fail(json.optString("errmsg", "微信登录失败"));
            return;
        }
        if (what == WHAT_TOKEN) {
            String url = Uri.parse(baseUrl + "sns/userinfo").buildUpon()
                    .appendQueryParameter("access_token", json.optString("access_token"))
                    .appendQueryParameter("openid", json.optString("openid"))
                    .build().toString();
            Http.httpGet(handler, url, WHAT_USER_INFO);
            return;
        }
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
