/*
 * Carries the server-signed fields a WeChat payment request needs, exposed through getters only;
 * timestamp is kept as the String received.
 */
package com.torrilia.commonlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单结果 (application/weixin/payNew): the fields of the WeChat PayReq, signed by the server.
 */
public class RechargeInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson maps the JSON key "package" onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
