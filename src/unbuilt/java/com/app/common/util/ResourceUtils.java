package com.app.common.util;

import android.content.res.Resources;

import com.app.common.core.AppContext;

public class ResourceUtils {

    private static Resources resources;
    private static String packageName;

    public static int getDrawableId(String name) {
        if (resources == null)
            resources = AppContext.get().getResources();
        if (packageName == null)
            packageName = AppContext.get().getPackageName();
        if (name != null && resources != null && packageName != null)
            return resources.getIdentifier(name, "drawable", packageName);
        return -1;
    }

}
