/*
 * Glide target that finishes a webpage share once its thumbnail image has loaded. It keeps the
 * media object, texts and scene given by the helper, shrinks the loaded bitmap, builds the message
 * and sends it through the helper's API. Because the callback runs later, the share completes
 * asynchronously after shareWX returns.
 */
package com.torrilia.commonlib.wx.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

 class WebpageShareCallback extends SimpleTarget<Bitmap> {
        final WXMediaMessage.IMediaObject mediaObject;
        final String title;
        final String description;
        final String thumbUrl;
        final WxShareHelper shareHelper;
        final int scene;

         WebpageShareCallback(final WxShareHelper shareHelper, final WXMediaMessage.IMediaObject mediaObj, final String title, final String description, final String thumbUrl, final int scene) {
            this.shareHelper = shareHelper;
            this.mediaObject = mediaObj;
            this.title = title;
            this.description = description;
            this.thumbUrl = thumbUrl;
            this.scene = scene;
        }

        @Override
        public void onResourceReady(Bitmap bitmap, final Transition transition) {
            // Only bitmaps larger than 100 in both sides are scaled, and always to exactly 100x100
            // whatever the aspect ratio. For example, 300x150 becomes 100x100, while 300x80 is
            // left unchanged.
            if (bitmap.getHeight() > 100 && bitmap.getWidth() > 100) {
                bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            }
            final WXMediaMessage msg = new WXMediaMessage(mediaObject);
            // A null title or description leaves the message field unset instead of writing null
            // into it.
            if (title != null) {
                msg.title = title;
            }
            if (description != null) {
                msg.description = description;
            }
            // A thumbnail is attached only when a thumbnail URL was supplied. On the helper's path
            // this is the non-empty image path that Glide just loaded.
            if (thumbUrl != null) {
                msg.thumbData = WxShareHelper.compressBitmapToData(bitmap);
            }
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            shareHelper.api.sendReq(req);
        }

    }
