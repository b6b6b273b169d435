/*
 * Turns a ShareBuilder into a QQ share request and sends it through the Tencent SDK. A single
 * lazily created instance holds the Tencent object, and share uses the tencent field that initQq
 * sets, so initQq has to run first. share picks the image keys or the web-page keys, adds the
 * Qzone flag when asked, and passes one shared listener that only shows a toast on error;
 * completion and cancel do nothing.
 */
package com.torrilia.commonlib.wx.share;

import android.app.Activity;
import android.os.Bundle;

import com.app.common.util.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ 好友 / QQ 空间分享
 */
public class QqShareHelper {

    /**
     * Created on the first getInstance call and then reused, so the tencent field set by initQq
     * carries over to later shares.
     */
    private static QqShareHelper instance;
    private Tencent tencent;

    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.show(error.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    };

    public static QqShareHelper getInstance() {
        if (instance == null) {
            instance = new QqShareHelper();
        }
        return instance;
    }

    public void initQq(Activity activity, String qqAppId) {
        // Passes the application context, not the activity; calling again replaces the stored
        // instance.
        tencent = Tencent.createInstance(qqAppId, activity.getApplicationContext());
    }

    /**
     * 图片分享本地图片，网页分享标题、描述、链接和图标；toQzone 时打开 QQ 空间
     */
    void share(ShareBuilder builder, boolean toQzone) {
        Bundle params = new Bundle();
        // Image mode sends only the local file path, so title, description, url and imageUrl are
        // ignored; defaultResId and emoji are not used in either mode.
        if (builder.image) {
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, builder.imagePath);
        } else {
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, builder.title);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, builder.description);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, builder.url);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, builder.imageUrl);
        }
        if (toQzone) {
            // The Qzone flag is added on top of either set of params, so both image and web-page
            // shares can go to Qzone.
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        }
        // The builder's activity hosts the share, not the one given to initQq.
        tencent.shareToQQ(builder.activity, params, listener);
    }
}
