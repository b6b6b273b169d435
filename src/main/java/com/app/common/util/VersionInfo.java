/*
 * Reads the installed package's label and version name through PackageManager; the no-argument
 * methods use the context from ContextProvider.
 */
package com.app.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.base.core.util.ContextProvider;

public class VersionInfo {

    public static String getVersionName() {
        return getVersionName(ContextProvider.getContext());
    }

    /** The application label (android:label). */
    public static String getAppName() {
        Context context = ContextProvider.getContext();
        // The label comes back as a CharSequence resolved from the manifest and is turned into a
        // String here.
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    /** The versionName of the installed package, "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName is null when the manifest sets none, and that null is returned as it is.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
