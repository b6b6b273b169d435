/*
 * Process-wide singleton holding the host Application and an optional RegularBean of styling and
 * permission texts. Color getters treat the bean's fields as color resource ids and resolve them
 * through the Application. They fall back to regular_theme_color when there is no bean or a field
 * is 0. Text getters return an empty string when no bean is set. setApplication must be called
 * before any color, string, dimension or app-name lookup, since each of these reads mApplication.
 */
package com.comm.regular;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.comm.regular.bean.RegularBean;

import androidx.core.content.ContextCompat;

public class RegularConfig {
    /**
     * Holder class: the single instance is created when InstanceHolder is first loaded, which the
     * first getInstance call triggers.
     */
    public static class InstanceHolder {
        public static RegularConfig instance = new RegularConfig();
    }

    public static RegularConfig getInstance() {
        return InstanceHolder.instance;
    }

    private RegularBean mRegularBean = null;
    private Application mApplication = null;

    public RegularBean getRegularBean() {
        return mRegularBean;
    }

    /**
     * Both setters return this, so configuration can be chained from getInstance().
     */
    public RegularConfig setRegularBean(RegularBean regulaBean) {
        this.mRegularBean = regulaBean;
        return this;
    }

    public RegularConfig setApplication(Application application) {
        this.mApplication = application;
        return this;
    }

    private static String sAppName;

    /**
     * Caches the label in the static sAppName; a null or empty result is looked up again on the
     * next call.
     */
    public String getAppName() {
        String appName = sAppName;
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        sAppName = appName = getApplicationName();
        return appName;
    }

    public Application getApplication() {
        return mApplication;
    }

    public int getDisableColor() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        // Example: disableColor 0 gives regular_theme_color, and a nonzero resource id gives that
        // color resolved against mApplication.
        int color = regulaBean.disableColor;
        if (color == 0) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(mApplication, color);
    }

    public int getHighLightColor() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        // Same rule as getDisableColor, applied to highLightColor.
        int color = regulaBean.highLightColor;
        if (color == 0) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(mApplication, color);
    }

    public int getNormalColor() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        int color = regulaBean.normalColor;
        if (color == 0) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(mApplication, color);
    }

    public int getPressColor() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        int color = regulaBean.pressColor;
        if (color == 0) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(mApplication, color);
    }

    /**
     * Reads the label that PackageManager reports for this app's own package and casts it to
     * String.
     */
    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = mApplication.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(mApplication.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * Both lookups throw if setApplication has not been called, because they read resources from
     * mApplication.
     */
    public float getDimens(int id) {
        return mApplication.getResources().getDimension(id);
    }

    public String getString(int id) {
        return mApplication.getResources().getString(id);
    }

    public int getThemeColor() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        int color = regulaBean.themeColor;
        if (color == 0) {
            return ContextCompat.getColor(mApplication, R.color.regular_theme_color);
        }
        return ContextCompat.getColor(mApplication, color);
    }

    public String getPermissionInfo() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return "";
        }
        // Returns the bean's text as it is, which may itself be null; only a missing bean yields
        // an empty string.
        return regulaBean.permissionInfo;
    }

    public String getPermissionShort() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return "";
        }
        return regulaBean.permissionShort;
    }

    /**
     * PermissionHelper.request uses this as the highlighted text of its explanation dialog.
     */
    public String getPermissionName() {
        RegularBean regulaBean = mRegularBean;
        if (regulaBean == null) {
            return "";
        }
        return regulaBean.permissionName;
    }
}
