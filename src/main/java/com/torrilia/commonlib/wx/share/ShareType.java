package com.torrilia.commonlib.wx.share;

/**
 * 分享渠道：微信好友、朋友圈、QQ 好友、QQ 空间、保存图片
 */
public enum ShareType {
    WX, WX_ZONE, QQ, QQ_ZONE, SAVE_IMG
}
