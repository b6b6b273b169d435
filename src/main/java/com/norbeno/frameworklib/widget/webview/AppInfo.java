/*
 * Static holder for the app version code that the script bridge reports.
 */
package com.norbeno.frameworklib.widget.webview;

/**
 * 用于获取app信息
 */

public class AppInfo {

    public static int versionCode = 0; // 当前应用的版本号

}
