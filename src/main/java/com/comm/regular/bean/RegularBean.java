/*
 * Holds color resource ids and the three permission texts, which the constructor reads from the
 * app's string resources.
 */
package com.comm.regular.bean;

import android.content.Context;

import com.comm.regular.R;

/**
 * 隐私合规配置：颜色资源id（0 使用默认主题色）和权限文案
 */
public class RegularBean {
    public int disableColor;
    public int highLightColor;
    public int normalColor;
    public int pressColor;
    public int themeColor;

    public String permissionInfo;
    public String permissionShort;
    public String permissionName;

    /**
     * 取应用的权限文案
     */
    public RegularBean(Context context) {
        // The strings are copied once here, so an existing instance does not pick up a later
        // resource or locale change.
        permissionInfo = context.getString(R.string.regular_permission_info);
        permissionShort = context.getString(R.string.regular_permission_short);
        permissionName = context.getString(R.string.regular_permission_name);
    }
}
