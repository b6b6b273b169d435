/*
 * Static helpers that load images into views or hand back a Bitmap, all through GlideApp and
 * GlideRequests. The view-based overloads differ in their guards and extras: a fixed size, a
 * placeholder, or a placeholder with a circular crop. They give up early on a null context, view
 * or model, or a defaultImg of -1. loadBitmap is the only path that returns a result through a
 * callback instead of a view.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    /** Answers loadBitmap: the decoded picture, or a failure. */
    public interface LoadCallback {
        default void onSuccess(Bitmap bitmap) {
        }

        default void onFailure() {
        }
    }

    /**
     * Same as load(context, view, url), so it has the same guards.
     */
    public static void display(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    /**
     * Routes to the Object overload, which returns early on a null view or url.
     */
    public static void loadInto(ImageView view, String url) {
        load(view, url);
    }

    public static void loadBitmap(Context context, String url, LoadCallback callback) {
        // The callback is called on success or failure. onLoadCleared is left empty, so nothing
        // here keeps the Bitmap once the target is cleared.
        GlideApp.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onFailure();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }


    public static void load(ImageView view, Object url, int width, int height) {
        if (view == null || url == null)
            return;
        GlideRequest<Drawable> drawableGlideRequest;
        // A negative width or height means no resize, so the image loads at the view's size. For
        // example, (-1, 200) skips override. Values of 0 or more, such as (300, 200), go to
        // override(300, 200).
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
        // Only context is checked here. view and url are handed to Glide as they are.
        if (context == null ) return;
        GlideApp.with(context).loadString(url)
                .into(view);
    }

    public static void load(Context context, ImageView view, String url, int defaultImg) {
        // A defaultImg of -1 means nothing is loaded at all, not just that there is no
        // placeholder.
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
        // The circle crop is applied after the placeholder is set, so the loaded image comes out
        // circular. The placeholder is not transformed.
        drawableGlideRequest.apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }
}
