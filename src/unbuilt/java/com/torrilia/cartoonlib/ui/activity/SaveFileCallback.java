package com.torrilia.cartoonlib.ui.activity;

import java.io.File;

import app.common.base.util.download.FileDownloader;

class SaveFileCallback implements FileDownloader.FileCallback {

    final AvatarDetailActivity activity;

    SaveFileCallback(AvatarDetailActivity activity) {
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
    public void onFail(Exception ex) {

        activity.hideLoading();
    }
}
