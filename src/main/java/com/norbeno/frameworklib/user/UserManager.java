/*
 * Process-wide holder for the logged-in user, cached in memory and kept as JSON in shared
 * preferences. getUserInfo fills the cache from preferences on first use, and every other getter
 * goes through it. Login state is simply whether a user object can be found.
 */
package com.norbeno.frameworklib.user;

import android.text.TextUtils;

import prefs.SpHelper;

import com.google.gson.Gson;

/**
 * Holds the logged-in user and keeps it as JSON in preferences.
 */
public class UserManager {

    private static UserManager instance = null;

    private static final String KEY_USER_INFO = "key_user_info";

    private static final String USER_NAME = "login_name";

    /**
     * The instance is made on the first call and reused after that.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserInfo userInfo = null;

    /**
     * Passing null clears only the memory copy. The stored JSON stays, so the next getUserInfo()
     * reloads the previous user. Use logout() to clear both.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            SpHelper.putString(KEY_USER_INFO, new Gson().toJson(userInfo));
        }
    }

    /**
     * The JSON is parsed only while the cache is empty. After logout() the stored value is "", so
     * the method returns null.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = SpHelper.getString(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                userInfo = new Gson().fromJson(json, UserInfo.class);
            }
        }

        return userInfo;
    }

    public void saveUserInfo(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public String getOpenId() {
        // The getUserInfo() call fills the userInfo field first, which is why the field can then
        // be read directly. With no user, the result is "".
        return getUserInfo() != null ? userInfo.getOpenId() : "";
    }

    public String getNickname() {
        return getUserInfo() != null ? userInfo.getNickname() : "";
    }

    public String getAvatar() {
        return getUserInfo() != null ? userInfo.getAvatar() : "";
    }

    public String getAvatarUrl() {
        return getAvatar();
    }

    /**
     * Reads a separate preference key from the user JSON. Nothing here writes it, and the default
     * is null, not "".
     */
    public String getLoginName() {
        return SpHelper.getString(USER_NAME, null);
    }


    /**
     * Clears both the memory cache and the stored JSON, so isLoggedIn() is false until a new user
     * is set.
     */
    public void logout() {
        userInfo = null;
        SpHelper.putString(KEY_USER_INFO, "");
    }
}
