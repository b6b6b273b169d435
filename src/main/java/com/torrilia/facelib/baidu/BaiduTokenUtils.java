package com.torrilia.facelib.baidu;

import android.text.TextUtils;

import com.app.common.util.EventLogger;
import com.google.gson.JsonObject;
import com.torrilia.cartoonlib.baidu.HttpUtil;

import com.app.common.util.JsonUtils;
import prefs.SpHelper;

/**
 * Baidu AI access token (client credentials of the app's Baidu key pair), kept in the preferences
 * until shortly before it expires. {@link #getToken()} only reads it; {@link #refreshToken()}
 * fetches a new one in the background.
 */
public class BaiduTokenUtils {

    /** The app's Baidu AI key pair (placeholders until the real ones are set). */
    public static String API_KEY = "BAIDU_API_KEY";
    public static String SECRET_KEY = "BAIDU_SECRET_KEY";

    private static final String KEY_TOKEN = "baidu_access_token";
    private static final String KEY_EXPIRES = "baidu_access_token_expires";

    private static volatile boolean refreshing;

    /** The saved token, or "" when there is none or it is about to expire. */
    public static String getToken() {
        if (SpHelper.getLong(KEY_EXPIRES, 0L) < System.currentTimeMillis()) {
            return "";
        }
        return SpHelper.getString(KEY_TOKEN, "");
    }

    /** Fetches a new token on a background thread unless a fetch is already running. */
    public static void refreshToken() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        new Thread(() -> {
            try {
                fetchToken();
            } finally {
                refreshing = false;
            }
        }, "baidu-token").start();
    }

    private static void fetchToken() {
        try {
            String url = HttpUtil.baseUrl + "oauth/2.0/token?grant_type=client_credentials&client_id="
                    + API_KEY + "&client_secret=" + SECRET_KEY;
            String result = HttpUtil.postGeneralUrl(url, "application/x-www-form-urlencoded", "", "UTF-8");
            JsonObject json = JsonUtils.fromJson(result, JsonObject.class);
            if (json == null || !json.has("access_token")) {
                EventLogger.log("baidu token: " + result);
                return;
            }
            String token = json.get("access_token").getAsString();
            long expiresIn = json.has("expires_in") ? json.get("expires_in").getAsLong() : 0L;
            if (!TextUtils.isEmpty(token)) {
                // one day early, so a token in use never runs out
                SpHelper.putLong(KEY_EXPIRES, System.currentTimeMillis() + (expiresIn - 86400L) * 1000L);
                SpHelper.putString(KEY_TOKEN, token);
            }
        } catch (Exception e) {
            EventLogger.log("baidu token: " + e);
        }
    }
}
