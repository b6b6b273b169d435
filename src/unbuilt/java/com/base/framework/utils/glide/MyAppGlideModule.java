package com.base.framework.utils.glide;

import imageloader.ImageModuleBase;

/**
 * Glide的配置内容
 */
public final class MyAppGlideModule extends ImageModuleBase {
}
