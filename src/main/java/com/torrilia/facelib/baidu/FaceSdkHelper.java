package com.torrilia.facelib.baidu;

import android.text.TextUtils;

/**
 * Start-up hook of the face features: fetches the Baidu AI token ahead of the first request.
 */
public class FaceSdkHelper {

    public static void init() {
        if (TextUtils.isEmpty(BaiduTokenUtils.getToken())) {
            BaiduTokenUtils.refreshToken();
        }
    }
}
