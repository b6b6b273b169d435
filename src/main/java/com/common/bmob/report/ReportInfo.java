/*
 * Data object holding one report as ReportBmobHelper saves it to Bmob: the reporting user's id, a
 * phoneWx string, a reason and free-text info. All four fields start null until their setters are
 * called. @Keep guards the class from being stripped or renamed by code shrinking.
 */
package com.common.bmob.report;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

@Keep
public final class ReportInfo extends BmobObject {

    private String phoneWx;

    private String reason;

    private String userId;

    private String info;

    public final String getInfo() {
        return info;
    }

    public final String getPhoneWx() {
        return phoneWx;
    }

    public final String getReason() {
        return reason;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setPhoneWx(String phoneWx) {
        this.phoneWx = phoneWx;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
