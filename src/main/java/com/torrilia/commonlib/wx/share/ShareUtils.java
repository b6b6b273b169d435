/*
 * For the two WeChat channels it first checks that WeChat is installed and returns quietly when it
 * is not, then maps the channel to a scene and chooses a web-page, emoji or image share from the
 * builder's flags. SAVE_IMG and any other channel reach the default branch and do nothing here.
 */
package com.torrilia.commonlib.wx.share;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 按渠道分享：微信、朋友圈走 WxShareHelper，QQ、QQ 空间走 QqShareHelper（保存图片由分享弹窗自己完成）
 */
public class ShareUtils {

    public static void share(ShareBuilder builder, ShareType type) {
        switch (type) {
            case WX:
            case WX_ZONE: {
                WxShareHelper helper = WxShareHelper.getInstance();
                if (!helper.checkInstalled(builder.activity)) return;
                // WX maps to WXSceneSession and WX_ZONE to WXSceneTimeline.
                int scene = type == ShareType.WX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                if (!builder.image) {
                    helper.shareWXUrl(builder.activity, builder.title, builder.description, builder.url, scene, builder.imageUrl, builder.defaultResId);
                } else if (builder.emoji) {
                    // The emoji call takes only the image path, so the scene is ignored and
                    // WX_ZONE behaves like WX here.
                    helper.shareEmojiImg(builder.imagePath);
                } else {
                    helper.shareImg(builder.activity, builder.imagePath, builder.imageUrl, builder.defaultResId, scene);
                }
            }
            break;
            case QQ:
            case QQ_ZONE:
                // Only QQ_ZONE passes true, which makes the helper add the Qzone flag.
                QqShareHelper.getInstance().share(builder, type == ShareType.QQ_ZONE);
                break;
            default:
                break;
        }
    }
}
