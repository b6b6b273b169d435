/*
 * Plain holder for one dialog's settings: behaviour flags, texts, color and background resource
 * values, and icon rows. All fields are public and set directly by the caller; the class has no
 * logic.
 */
package com.comm.regular.bean;

import java.util.List;

/**
 * 对话框配置（颜色、背景为资源id，-1 表示使用默认）
 */
public class DialogBean {
    /**
     * Blur is the only flag on by default; the other flags start false.
     */
    public boolean isBlur = true;//毛玻璃背景
    public boolean isSetting;//确定按钮去设置页开启权限
    public boolean isOpenSuspend;//去设置的是悬浮窗权限
    public boolean isShowTitleIcon;
    public boolean isThemeHighLight;//标题高亮用主题色

    public String[] permissions;
    public String[] highLightText;

    public String title;
    public String content;
    public String ok;
    public String cancel;
    public String permissionTips;

    public int okColor = -1;
    public int cancelColor = -1;
    public int okBgColor = -1;
    public int cancelBgColor = -1;
    public int titleColor = -1;
    public int contentColor = -1;
    public int smallBackground = -1;
    public int bigBackground = -1;
    public int threeBackground = -1;
    public int protocalShadowColor = -1;
    public int cancelNormalColor = -1;
    public int cancelPressColor = -1;

    /**
     * Unlike the color and background fields, icon has no -1 default and starts at 0.
     */
    public int icon;
    public List<RegularIconBean> icons;
}
