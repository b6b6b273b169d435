package com.torrilia.commonlib.wx.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import torlemex.oloeovee.oloeovee.vvv.torlemex.torlemex_2;
import torlemex.oloeovee.oloeovee.vvv.oloeovee.vvv_2;

 class ImageShareCallback extends vvv_2<Bitmap> {
        final WxShareHelper shareHelper;
        final int scene;

         ImageShareCallback(final WxShareHelper shareHelper, final int scene) {
            this.shareHelper = shareHelper;
            this.scene = scene;
        }

        @Override
        public void oloeovee(final Bitmap thumbBmp, final torlemex_2 transition) {
            final WXImageObject imgObj = new WXImageObject(thumbBmp);
            final WXMediaMessage msg = new WXMediaMessage(imgObj);
            msg.thumbData = WxShareHelper.compressBitmapToData(thumbBmp);
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            shareHelper.api.sendReq(req);
        }

    }
