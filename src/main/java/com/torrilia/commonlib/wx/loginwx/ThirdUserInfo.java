/*
 * Plain holder for the details a third-party login hands over: open id, nickname, avatar address
 * and sex, each stored and returned exactly as set, with no checks.
 */
package com.torrilia.commonlib.wx.loginwx;

/**
 * 第三方登录用户信息: the user a WeChat or QQ login hands over (EventMessage 10001).
 */
public class ThirdUserInfo {

    private String openId;
    private String nickName;
    private String avatarUrl;
    /**
     * Kept as a String in whatever form the login supplies, not as a number or enum.
     */
    private String sex;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
