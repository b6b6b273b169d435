/*
 * Carries one share's content to the helpers in this package, which read its package-private
 * fields directly. Every value is passed to the constructor in one call, and which fields matter
 * depends on image: web-page fields when false, imagePath when true.
 */
package com.torrilia.commonlib.wx.share;

import android.app.Activity;

/**
 * 分享内容：网页（标题、描述、链接、图标）或图片（本地图片路径）
 */
public class ShareBuilder {
    final Activity activity;
    final String title;
    final String description;
    final String url;
    /** 网络图标/图片地址 */
    final String imageUrl;
    /** 没有图标时使用的本地资源 */
    final int defaultResId;
    /** true 分享图片，false 分享网页 */
    final boolean image;
    /** 本地图片路径 */
    final String imagePath;
    /** 图片以表情分享（微信） */
    final boolean emoji;
    /**
     * The only field that can change after construction, directly or through setShowSaveImage;
     * ShareUtils and QqShareHelper do not read it.
     */
    public boolean showSaveImage;

    /**
     * Ten positional arguments, with three booleans in a row (image, emoji, showSaveImage), so
     * swapping two of them still compiles.
     */
    public ShareBuilder(Activity activity, String title, String description, String url, String imageUrl,
                        int defaultResId, boolean image, String imagePath, boolean emoji, boolean showSaveImage) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.url = url;
        this.imageUrl = imageUrl;
        this.defaultResId = defaultResId;
        this.image = image;
        this.imagePath = imagePath;
        this.emoji = emoji;
        this.showSaveImage = showSaveImage;
    }

    public void setShowSaveImage(boolean showSaveImage) {
        this.showSaveImage = showSaveImage;
    }
}
