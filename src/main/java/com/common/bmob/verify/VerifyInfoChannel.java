/*
 * Bmob record pairing an OAID with a channel, which VerifyInfoOaidBmobHelper saves and looks up by
 * oaid.
 */
package com.common.bmob.verify;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

/**
 * Kept so that shrinking leaves the serialized fields intact.
 */
@Keep
public final class VerifyInfoChannel extends BmobObject {
    private String channel;
    private String oaid;

    public final String getChannel() {
        return this.channel;
    }

    public final String getOaid() {
        return this.oaid;
    }

    public final void setChannel(String str) {
        this.channel = str;
    }

    public final void setOaid(String str) {
        this.oaid = str;
    }
}
