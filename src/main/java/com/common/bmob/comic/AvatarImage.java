package com.common.bmob.comic;

/**
 * 头像图片（Bmob表 AvatarImage），与 isay.bmoblib.appmm.cartoon.AvatarImage 同一张表
 */
public class AvatarImage extends isay.bmoblib.appmm.cartoon.AvatarImage {
}
