/*
 * Turns a bitmap that Glide has finished loading into a WeChat image share. The same bitmap
 * becomes both the image and a JPEG thumbnail, and the request goes out through the helper's API
 * to the scene fixed at construction.
 */
package com.torrilia.commonlib.wx.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

 class ImageShareCallback extends SimpleTarget<Bitmap> {
        final WxShareHelper shareHelper;
        final int scene;

         ImageShareCallback(final WxShareHelper shareHelper, final int scene) {
            this.shareHelper = shareHelper;
            this.scene = scene;
        }

        @Override
        public void onResourceReady(final Bitmap thumbBmp, final Transition transition) {
            final WXImageObject imgObj = new WXImageObject(thumbBmp);
            final WXMediaMessage msg = new WXMediaMessage(imgObj);
            // The thumbnail is the full bitmap re-encoded by the helper's shrinking loop, which
            // lowers JPEG quality until the data is at most about 60 KB.
            msg.thumbData = WxShareHelper.compressBitmapToData(thumbBmp);
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            // api is assigned only in regToWx, so that must have run on the helper before Glide
            // delivers the bitmap.
            shareHelper.api.sendReq(req);
        }

    }
