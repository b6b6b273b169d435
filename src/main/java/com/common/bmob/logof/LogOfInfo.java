/*
 * Data object that Bmob stores as one LogOfInfo record; LogOfBmobHelper fills it through the
 * setters and then saves it. @Keep stops code-shrinking tools from removing or renaming the class
 * and its members.
 */
package com.common.bmob.logof;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

@Keep
public final class LogOfInfo extends BmobObject {

    private String avatar;

    private String vip;

    /**
     * This is a boxed Long that defaults to 0, so a record whose count is never set still holds 0.
     * setUseCount can still set it to null, while LogOfBmobHelper passes a primitive long that
     * gets autoboxed.
     */
    private Long useCount = 0L;

    private String userId;

    private String version;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Long getUseCount() {
        return this.useCount;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getVip() {
        return vip;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setUseCount(Long useCount) {
        this.useCount = useCount;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setVip(String vip) {
        this.vip = vip;
    }
}
