/*
 * Picks a directory path for images. getImageDir uses an "images" folder under the external
 * storage root when that storage is mounted. Otherwise it falls back to the app's external cache
 * dir, or its internal cache dir when the external one is null. getExternalImageDir uses the
 * app-specific "image" external files dir and returns null when there is no application context or
 * no such dir.
 */
package com.app.common.util;

import android.content.ContextWrapper;
import android.os.Environment;

import app.base.core.util.ContextProvider;

import java.io.File;

public class ImageDirUtils {

    public static String getImageDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // This branch only builds the path and does not create the folder, unlike the cache
            // branch below.
            return Environment.getExternalStorageDirectory().getPath() + File.separator + "images";
        } else {
            ContextWrapper contextWrapper = ContextProvider.getApplication();

            String cacheDir = contextWrapper.getCacheDir().getAbsolutePath();
            if (contextWrapper.getExternalCacheDir() != null) {
                cacheDir = contextWrapper.getExternalCacheDir().getAbsolutePath();
            }
            new File(cacheDir).mkdirs();
            return cacheDir;
        }
    }

    public static String getExternalImageDir() {
        ContextWrapper contextWrapper = ContextProvider.getApplication();
        if (contextWrapper == null) {
            return null;
        }
        File dir = contextWrapper.getExternalFilesDir("image");
        if (dir == null) {
            return null;
        }
        String path = dir.getAbsolutePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

}
