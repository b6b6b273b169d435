/*
 * Singleton holding the WeChat API handle through which every share request is sent, so regToWx
 * must run before any share. Local files and drawable resources are decoded synchronously and sent
 * at once. Remote or cached images are handed to Glide with a callback target that sends later
 * from onResourceReady. Thumbnails are either JPEG-encoded at quality 100 or passed through
 * compressBitmapToData, which lowers quality until a size limit in KB is met.
 */
package com.torrilia.commonlib.wx.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import com.app.common.util.ToastUtils;
import com.torrilia.cartoon.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WxShareHelper {
    /**
     * Thumbnail width in pixels for local image and emoji shares; the height follows the source
     * aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Encodes at JPEG quality 100 before any recycle, so the bytes are complete even when
     * needRecycle frees bmp; the caller must not use bmp after that. A failure to close is only
     * logged.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        final byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    static byte[] compressBitmapToData(final Bitmap bitmap) {
        return compressBitmapToData(bitmap, 60);
    }

    /**
     * The loop encodes at the current quality before lowering it, so the qualities tried are 100,
     * 100, 90 … 10, then 1, after which it stops even if the data is still above needSize. Any
     * exception is logged and null is returned.
     */
    private static byte[] compressBitmapToData(final Bitmap bitmap, final int needSize) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // The size uses integer KB, so 60.9 KB counts as 60 and passes a limit of 60.
            while (baos.toByteArray().length / 1024 > needSize) {
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
                if (quality == 1)
                    break;
                quality -= 10;//每次都减少10
                if (quality <= 0)
                    quality = 1;
            }
            final byte[] data = baos.toByteArray();
            return data;
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Keeps the aspect ratio; for example, 1080x720 at width 540 becomes 540x360. The source is
     * recycled only when scaling produced a new bitmap, and the result is squeezed to about 150
     * KB.
     */
    private byte[] getImageByte(final Bitmap bitmap, final int newWidth) {
        final float aspectRatio = (float) bitmap.getHeight() / bitmap.getWidth();
        int imgHeight = (int) (aspectRatio * newWidth);
        final Bitmap newImg = Bitmap.createScaledBitmap(bitmap, newWidth, imgHeight, true);
        if (newImg != bitmap) {
            bitmap.recycle();
        }
        return compressBitmapToData(newImg, 150);
    }

    private static WxShareHelper instance = null;

    /**
     * Package-private so the Glide callback classes can send through it.
     */
    IWXAPI api;

    /**
     * Created lazily on first call; later calls return the same object, so the api set by regToWx
     * is shared by all callers.
     */
    public static WxShareHelper getInstance() {
        if (instance == null) {
            instance = new WxShareHelper();
        }
        return instance;
    }

    private Bitmap getThumbImage(final Context mContext, final int resId) {
        return BitmapFactory.decodeResource(mContext.getResources(), resId);
    }

    public void regToWx(final Context context, final String wxAppId) {
        // Creates the API for the given app id with the check flag set to true, then registers
        // that id with WeChat.
        api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        api.registerApp(wxAppId);
    }

    /**
     * 微信是否已安装，未安装时提示
     */
    public boolean checkInstalled(final Context context) {
        // Returns false and shows the toast both when WeChat is missing and when regToWx was never
        // called.
        if (api != null && api.isWXAppInstalled()) {
            return true;
        }
        ToastUtils.show(context.getString(R.string.str_no_wx_install));
        return false;
    }

    /**
     * Sends a sticker, always to the chat session scene. Empty paths and non-GIF files that fail
     * to decode are dropped silently.
     */
    public void shareEmojiImg(final String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        final WXEmojiObject emoji;
        // Only lowercase and uppercase "gif" endings match, so a name ending in "Gif" goes through
        // the decode branch.
        if (imgPath.endsWith("gif") || imgPath.endsWith("GIF")) {
            emoji = new WXEmojiObject(imgPath);
        } else {
            final Bitmap bmp = BitmapFactory.decodeFile(imgPath);
            if (bmp == null) {
                return;
            }
            emoji = new WXEmojiObject(getImageByte(bmp, 540));
        }
        final WXMediaMessage msg = new WXMediaMessage(emoji);
        // The file is decoded again here because getImageByte may have recycled the earlier
        // bitmap, and the GIF branch never decoded one.
        final Bitmap bmp = BitmapFactory.decodeFile(imgPath);
        if (bmp != null) {
            final float aspectRatio = (float) bmp.getHeight() / bmp.getWidth();
            // For example, a 600x400 image yields a 150x100 thumbnail.
            int imgHeight = (int) (aspectRatio * THUMB_SIZE);
            final Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, imgHeight,
                    true);
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图
        }
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void shareImg(final Context context, final String imgUrl,final String imageCacheUrl, final int defaultResId,
                         final int scene) {
        // Picks a source in this order: a local file path, then a cached URL loaded by Glide, then
        // the default drawable resource.
        if (!TextUtils.isEmpty(imgUrl)) {
            // Unlike shareEmojiImg, only a lowercase "gif" ending matches here, and such files go
            // out as stickers to the session scene, ignoring scene.
            if (imgUrl.endsWith("gif")) {
                shareEmojiImg(imgUrl);
                return;
            }
            final Bitmap bmp = BitmapFactory.decodeFile(imgUrl);
            final WXMediaMessage msg = new WXMediaMessage();
            // If the file can't be decoded, the request is still sent, with a message that has
            // neither a media object nor a thumbnail.
            if (bmp != null) {
                final WXImageObject imgObj = new WXImageObject();
                imgObj.imagePath = imgUrl;
                msg.mediaObject = imgObj;

                final float aspectRatio = (float) bmp.getHeight() / bmp.getWidth();
                int imgHeight = (int) (aspectRatio * THUMB_SIZE);
                final Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, imgHeight,
                        true);
                if (thumbBmp != bmp) {
                    bmp.recycle();
                }
                msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图
            }

            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } else {
            if(!TextUtils.isEmpty(imageCacheUrl)){
                // Asynchronous path: ImageShareCallback sends the request once Glide delivers the
                // bitmap.
                Glide.with(context).asBitmap().load(imageCacheUrl).into(new ImageShareCallback(this, scene));
            }else{
                // The drawable is decoded at full size and used as both the image and the
                // thumbnail.
                final Bitmap thumbBmp = getThumbImage(context, defaultResId);
                final WXImageObject imgObj = new WXImageObject(thumbBmp);
                final WXMediaMessage msg = new WXMediaMessage(imgObj);
                if (thumbBmp != null) {
                    msg.thumbData = compressBitmapToData(thumbBmp);  // 设置缩略图
                }
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                req.scene = scene;
                api.sendReq(req);
            }

        }
    }

    public void shareWXUrl(final Context context, final String title, final String description,
                           final String url, final int scene, final String imageUrl, final int defaultResID) {
        // A non-empty imageUrl is loaded by Glide for the thumbnail; otherwise the default
        // resource is decoded and sent at once.
        if (!TextUtils.isEmpty(imageUrl)) {
            final WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            shareWX(context, webpage, title, imageUrl, description, scene);
        } else {
            final WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            shareWX(webpage, title, getThumbImage(context, defaultResID), description, scene);
        }
    }

    private void shareWX(final Context context, final WXMediaMessage.IMediaObject webpage, final String title, final String imagePath, final String description, final int scene) {
        final SimpleTarget<Bitmap> callback = new WebpageShareCallback(this, webpage, title, description, imagePath, scene);
        Glide.with(context).asBitmap().load(imagePath).into(callback);
    }

    /**
     * Returns sendReq's result; a null bitmap sends the webpage without a thumbnail.
     */
    private boolean shareWX(final WXMediaMessage.IMediaObject webpage, final String title, final Bitmap bitmap, final String description, final int scene) {
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (bitmap != null) {
            msg.thumbData = compressBitmapToData(bitmap);
        }
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }
}
