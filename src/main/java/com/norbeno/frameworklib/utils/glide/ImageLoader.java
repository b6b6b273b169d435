package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {


    public static void load(ImageView view, Object url, int width, int height) {
        if (view == null || url == null)
            return;
        GlideRequest<Drawable> drawableGlideRequest;
        if (width < 0 || height < 0) {
            drawableGlideRequest = GlideApp.with(view.getContext()).loadObject(url);
        } else {
            drawableGlideRequest = GlideApp.with(view.getContext()).loadObject(url).override(width, height);
        }
        drawableGlideRequest.into(view);
    }

    public static void load(ImageView view, Object url) {
        if (view == null || url == null)
            return;
        GlideApp.with(view.getContext()).loadObject(url).into(view);
    }

    public static void load(Context context, ImageView view, String url) {
        if (context == null ) return;
        GlideApp.with(context).loadString(url)
                .into(view);
    }

    public static void load(Context context, ImageView view, String url, int defaultImg) {
        if (context == null || defaultImg == -1)
            return;
        GlideRequest<Drawable> drawableGlideRequest = GlideApp.with(context).loadString(url);
        drawableGlideRequest.placeholder(defaultImg);
        drawableGlideRequest.into(view);
    }

    public static void load(ImageView view, String url, int defaultDrawable){
        if (view == null) return;
        GlideRequest<Drawable> drawableGlideRequest = GlideApp.with(view.getContext())
                .loadString(url)
                .placeholder(defaultDrawable);
        drawableGlideRequest.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }
}
