/*
 * Holds one feedback entry as a Bmob object, with only plain getters and setters.
 * FeedBackBmobHelper fills every field and then calls save, so the field names act as the stored
 * column names. The @Keep annotation stops code shrinking from removing or renaming this class,
 * which keeps those names stable.
 */
package com.common.bmob.feedback;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

@Keep
public final class FeedbackInfo extends BmobObject {
    /**
     * All fields are Strings, including vip and tel, so callers must pass them as text. Any field
     * left unset is null.
     */
    private String vip;
    private String app;
    private String userId;
    private String userName;
    private String userAvatar;
    private String des;
    private String img;
    private  String tel;

    public final String getVip() {
        return vip;
    }

    public final void setVip(String vip) {
        this.vip = vip;
    }

    public final String getApp() {
        return app;
    }

    public final void setApp(String app) {
        this.app = app;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getUserAvatar() {
        return userAvatar;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final String getDes() {
        return des;
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final String getImg() {
        return img;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final String getTel() {
        return tel;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

}
