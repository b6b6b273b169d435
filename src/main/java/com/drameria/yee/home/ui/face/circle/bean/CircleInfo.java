/*
 * Data holder that adds an image, an avatar, a content text and a user name to the fields it
 * inherits from BaiduInfo.
 */
package com.drameria.yee.home.ui.face.circle.bean;

import com.drameria.yee.home.ui.face.score.baidu.bean.BaiduInfo;

/**
 * Every getter returns the stored value as given, and every setter stores its argument with no
 * check, so null goes in and comes back unchanged.
 */
public class CircleInfo extends BaiduInfo {

    private String ivImage;

    private String ivAvatar;
    private String content;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getIvAvatar() {
        return ivAvatar;
    }

    public String getIvImage() {
        return ivImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIvAvatar(String ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    public void setIvImage(String ivImage) {
        this.ivImage = ivImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
