package com.common.bmob.comic;

/**
 * 头像分类（Bmob表 AvatarType），与 isay.bmoblib.appmm.cartoon.AvatarType 同一张表
 */
public class AvatarType extends isay.bmoblib.appmm.cartoon.AvatarType {
}
