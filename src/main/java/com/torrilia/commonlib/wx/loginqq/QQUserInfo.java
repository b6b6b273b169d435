/*
 * Serializable holder for a QQ user's profile fields, each private with a plain getter and setter
 * and no logic.
 */
package com.torrilia.commonlib.wx.loginqq;

import java.io.Serializable;

/**
 * 说明:qq登录，返回值
 */

public class QQUserInfo implements Serializable {
    private String openId;
    private String province;
    private String city;
    private String gender;
    private String nickname;
    /**
     * Accessor names differ from two field names. gender_type uses getGenderType/setGenderType and
     * nickname uses getNickName/setNickName, so bean-property mapping sees genderType and
     * nickName.
     */
    private String figureurl_qq;
    private String gender_type;
    /**
     * year is kept as a String, like every other field here.
     */
    private String year;

    public String getCity() {
        return city;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderType() {
        return gender_type;
    }

    public String getNickName() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getProvince() {
        return province;
    }

    public String getYear() {
        return year;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFigureurl_qq(String figureurl_qq) {
        this.figureurl_qq = figureurl_qq;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderType(String gender_type) {
        this.gender_type = gender_type;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
