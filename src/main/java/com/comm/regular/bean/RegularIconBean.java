/*
 * Data for one icon-and-text row: the description, its text color and the icon.
 */
package com.comm.regular.bean;

/**
 * 权限说明对话框里的一行图标和文字
 */
public class RegularIconBean {
    public String iconDescribe;
    public int textColor;
    public int icon;
}
