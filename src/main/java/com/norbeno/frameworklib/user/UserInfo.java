package com.norbeno.frameworklib.user;

/** The logged-in user as the pay/user server registers it (kept as JSON by UserManager). */
public class UserInfo {

    private String openId;

    private String nickname;

    private String avatar;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
