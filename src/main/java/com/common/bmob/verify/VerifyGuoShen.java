/*
 * Bmob data record holding an app descriptor, a guoshentype string and an OAID, which
 * VerifyGuoShenHelper fills in and saves to the backend.
 */
package com.common.bmob.verify;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

/**
 * Kept so that code shrinking does not rename or strip the fields the Bmob SDK serializes.
 */
@Keep
public final class VerifyGuoShen extends BmobObject {
    private String appInfo;
    private String guoshentype;
    private String oaid;

    public final String getAppInfo() {
        return this.appInfo;
    }

    public final String getGuoshentype() {
        return this.guoshentype;
    }

    public final String getOaid() {
        return this.oaid;
    }

    public final void setAppInfo(String str) {
        this.appInfo = str;
    }

    public final void setGuoshentype(String str) {
        this.guoshentype = str;
    }

    public final void setOaid(String str) {
        this.oaid = str;
    }
}
