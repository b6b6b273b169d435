package com.tencent.connect.common;

import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Stand-in for the QQ Connect SDK's BaseApi: base of the QQ Open API requests, holding the token
 * and composing the common request parameters from it.
 */
public abstract class BaseApi {

    protected QQToken mToken;

    public BaseApi(QQToken token) {
        mToken = token;
    }

    protected Bundle composeCGIParams() {
        Bundle params = new Bundle();
        params.putString("format", "json");
        params.putString("status_os", "android");
        if (mToken != null) {
            params.putString("oauth_consumer_key", mToken.getAppId());
            params.putString("access_token", mToken.getAccessToken());
            params.putString("openid", mToken.getOpenId());
        }
        return params;
    }

    /** Passes a request's outcome on to the caller's IUiListener. */
    public static class TempRequestListener {

        private final IUiListener mListener;

        public TempRequestListener(IUiListener listener) {
            mListener = listener;
        }

        public void onError(UiError error) {
            if (mListener != null) {
                mListener.onError(error);
            }
        }
    }
}
