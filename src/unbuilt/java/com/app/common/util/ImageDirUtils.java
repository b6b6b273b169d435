package com.app.common.util;

import android.content.ContextWrapper;
import android.os.Environment;

import com.app.common.core.AppContext;

import java.io.File;

public class ImageDirUtils {

    public static String getImageDir() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "images";
            return path;
        } else {
            ContextWrapper contextWrapper = AppContext.get();

            String cacheDir = contextWrapper.getCacheDir().getAbsolutePath();
            if (contextWrapper.getExternalCacheDir() != null) {
                cacheDir = contextWrapper.getExternalCacheDir().getAbsolutePath();
            }
            File file = new File(cacheDir);
            if (file.mkdirs()) {
            }
            return cacheDir;
        }
    }

    public static String getExternalImageDir() {
        ContextWrapper contextWrapper = AppContext.get();
        if (contextWrapper == null) {
            return null;
        }
        String path = contextWrapper.getExternalFilesDir("image").getAbsolutePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

}
