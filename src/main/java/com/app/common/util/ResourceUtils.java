/*
 * Looks up drawable resource ids by name. The application's Resources and package name are cached
 * in static fields on first use. A null name returns -1, while getIdentifier itself returns 0 when
 * no drawable has that name.
 */
package com.app.common.util;

import android.content.res.Resources;

import app.base.core.util.ContextProvider;

public class ResourceUtils {

    private static Resources resources;
    private static String packageName;

    public static int getDrawableId(String name) {
        if (resources == null)
            resources = ContextProvider.getApplication().getResources();
        if (packageName == null)
            packageName = ContextProvider.getApplication().getPackageName();
        if (name != null && resources != null && packageName != null)
            return resources.getIdentifier(name, "drawable", packageName);
        return -1;
    }

}
