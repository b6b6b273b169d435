/*
 * Glide configuration module that caps the in-memory resource cache and keeps Glide's default
 * component registry.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public class MyGlideAppModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置图片缓存
        builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Only calls the parent, so no extra loaders or decoders are registered.
        super.registerComponents(context, glide, registry);
    }
}
