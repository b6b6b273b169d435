package com.tencent.open.utils;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Stand-in for the QQ Connect SDK's HttpUtils: QQ Open API requests need a QQ session, which this
 * stand-in never has, so each request answers that QQ is not available.
 */
public final class HttpUtils {

    public static void requestAsync(QQToken token, Context context, String graphPath, Bundle params,
                                    String httpMethod, BaseApi.TempRequestListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, Tencent.QQ_NOT_AVAILABLE, graphPath));
        }
    }
}
