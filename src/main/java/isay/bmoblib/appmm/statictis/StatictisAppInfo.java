/*
 * Bmob record holding an app's package name, version, name, a tag and free-form content, filled
 * through plain setters and saved or queried by BmobStatictisAppHelper.
 */
package isay.bmoblib.appmm.statictis;

import cn.bmob.v3.BmobObject;

/**
 * 指应用包名，版本信息统计
 */
public class StatictisAppInfo extends BmobObject {

    public final static String TAG_ADMIN = "admin";

    /**
     * Bmob maps fields to columns by name, and the helper filters on the strings "packageName" and
     * "tag", so renaming these fields breaks those queries.
     */
    private String packageName;
    private String appVersion;
    private String appName;

    private String tag;

    /**
     * 一些个人需要的信息
     */
    private String content;

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getContent() {
        return content;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTag() {
        return tag;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
