/*
 * Runs after a successful image download. It hides the loading indicator on the activity held by
 * the SaveImageCallback, shows a toast, and broadcasts a media-scan intent for the saved file so
 * the gallery picks it up.
 */
package com.torrilia.cartoonlib.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.app.common.util.ToastUtils;

import java.io.File;

class SaveSuccessRunnable implements Runnable {
    final SaveImageCallback callback;
    final File file;

    SaveSuccessRunnable(SaveImageCallback saveImageCallback, File file) {
        callback = saveImageCallback;
        this.file = file;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();
        ToastUtils.show("下载成功，已保存到手机相册");
        // 通知媒体库扫描新保存的图片
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                Uri.fromFile(file));
        callback.activity.sendBroadcast(localIntent);

    }
}
