/*
 * Serializable holder for the fields of a QQ login response. Each of its twelve fields is public
 * and also has a plain getter and setter, so callers may use either path and read the same value.
 */
package com.torrilia.commonlib.wx.loginqq;

import java.io.Serializable;

/**
 * 说明: qq登錄接口返回內容
 * "ret":0,
 * "pay_token":"<pay_token>",
 * "pfkey":"<pfkey>",
 * "query_authority_cost":100,
 * "authority_cost":7111,
 * "openid":"<openid>",
 * "expires_in":"7776000",
 * "pf":"desktop_m_qq-10000144-android-2002-",
 * "msg":"",
 * "access_token":"<access_token>",
 * "login_cost":494
 */

public class QQLoginInfo implements Serializable {
    /**
     * Token strings are stored exactly as given; the class adds no checks or derived values.
     */
    public String pay_token;
    public String pfkey;

    /**
     * The cost fields are ints because the sample sends them unquoted.
     */
    public int authority_cost;
    public int login_cost;
    public int query_authority_cost;
    /**
     * ret is a plain int copied from the response; nothing here interprets it.
     */
    public int ret;
    public String openid;
    /**
     * Kept as a String to match the quoted value in the sample and the String expiresIn parameter
     * of QqLoginHelper.getUserInfo.
     */
    public String expires_in;
    /**
     * Not part of the sample response, and nothing in this class computes it. It holds whatever a
     * caller sets, or 0 by default.
     */
    public long expires_time;
    public String pf;
    public String msg;
    public String access_token;

    /**
     * The accessors below add no logic. A setter and the public field write the same storage, so
     * mixing both paths stays consistent.
     */
    public String getAccess_token() {
        return access_token;
    }

    public int getAuthority_cost() {
        return authority_cost;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public long getExpires_time() {
        return expires_time;
    }

    public int getLogin_cost() {
        return login_cost;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPay_token() {
        return pay_token;
    }

    public String getPf() {
        return pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public int getQuery_authority_cost() {
        return query_authority_cost;
    }

    public int getRet() {
        return ret;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthority_cost(int authority_cost) {
        this.authority_cost = authority_cost;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setExpires_time(long expires_time) {
        this.expires_time = expires_time;
    }

    public void setLogin_cost(int login_cost) {
        this.login_cost = login_cost;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public void setQuery_authority_cost(int query_authority_cost) {
        this.query_authority_cost = query_authority_cost;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

}
