/*
 * Bmob record of four strings: appInfo, userInfo, priceInfo and other. VipBmobHelper.exeup fills
 * the first three with underscore-joined values before saving it to the backend.
 */
package com.common.bmob.vip;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

/**
 * Kept so that shrinking leaves the field names the Bmob SDK serializes intact.
 */
@Keep
public final class VipInfoNew extends BmobObject {
    private String appInfo;
    private String other;
    private String priceInfo;
    private String userInfo;

    public final String getAppInfo() {
        return this.appInfo;
    }

    public final String getOther() {
        return this.other;
    }

    public final String getPriceInfo() {
        return this.priceInfo;
    }

    public final String getUserInfo() {
        return this.userInfo;
    }

    public final void setAppInfo(String str) {
        this.appInfo = str;
    }

    public final void setOther(String str) {
        this.other = str;
    }

    public final void setPriceInfo(String str) {
        this.priceInfo = str;
    }

    public final void setUserInfo(String str) {
        this.userInfo = str;
    }
}
