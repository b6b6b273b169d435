/*
 * Plain holder for the result of a third-party login, carrying code, open id, token, expiry,
 * message and registration channel through getters and setters. Two channel constants identify
 * WeChat and QQ, and the static checks compare a given channel string against them.
 */
package com.torrilia.commonlib.wx.utils;

import android.text.TextUtils;

/**
 * 第三方登录事件
 */

public class ThirdLoginEvent {
    private String message;
    private String code;
    private String openId;
    private String regChannel;

    private String access_token;
    /**
     * The expiry is kept as a string exactly as it was set; no parsing or unit conversion happens
     * here.
     */
    private String expiresIn;//时间

    public static final String CHANNEL_WX = "WX-APP";
    public static final String CHANNEL_QQ = "QQ-APP";

    /**
     * TextUtils.equals treats two nulls as equal and one null as unequal, so a null channel
     * returns false rather than throwing.
     */
    public static boolean isWxChannel(String regChannel) {
        return TextUtils.equals(regChannel, CHANNEL_WX);
    }

    /**
     * Same exact, case-sensitive comparison as the WeChat check, against the QQ channel constant.
     */
    public static boolean isQQChannel(String regChannel) {
        return TextUtils.equals(regChannel, CHANNEL_QQ);
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRegChannel() {
        return regChannel;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRegChannel(String regChannel) {
        this.regChannel = regChannel;
    }

}
