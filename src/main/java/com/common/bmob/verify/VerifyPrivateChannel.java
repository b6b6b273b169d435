/*
 * Bmob data record holding an app name, a channel and an OAID as strings, with plain getters and
 * setters and no logic of its own.
 */
package com.common.bmob.verify;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

/**
 * Kept so that shrinking does not rename or strip the fields the Bmob SDK serializes.
 */
@Keep
public final class VerifyPrivateChannel extends BmobObject {
    private String appname;
    private String channel;
    private String oaid;

    public final String getAppname() {
        return this.appname;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getOaid() {
        return this.oaid;
    }

    public final void setAppname(String str) {
        this.appname = str;
    }

    public final void setChannel(String str) {
        this.channel = str;
    }

    public final void setOaid(String str) {
        this.oaid = str;
    }
}
