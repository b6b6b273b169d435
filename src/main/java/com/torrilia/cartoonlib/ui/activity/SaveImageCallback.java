/*
 * Downloader callback for saving an image in AvatarDetailActivity. On success it hands the file to
 * SaveSuccessRunnable on the UI thread, but only while the activity is still alive. On failure it
 * hides the loading view, and progress is ignored.
 */
package com.torrilia.cartoonlib.ui.activity;

import java.io.File;

import download.Downloader;

class SaveImageCallback implements Downloader.Callback {

    final AvatarDetailActivity activity;

    SaveImageCallback(AvatarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int percent) {

    }

    @Override
    public void onSuccess(File file) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // 下载成功
            activity.runOnUiThread(new SaveSuccessRunnable(this, file));
        }
    }

    @Override
    public void onFailure(Exception ex) {

        activity.hideLoading();
    }
}
