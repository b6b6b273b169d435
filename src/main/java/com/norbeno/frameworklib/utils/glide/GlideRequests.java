/*
 * Request manager whose request starters all produce GlideRequest builders. The one real
 * construction point is as(), which builds a GlideRequest directly. The cast methods rely on
 * RequestManager routing asBitmap, asDrawable, asGif and load through as(). Options set on the
 * manager are replaced by GlideOptions, so builders and options share the project's subclasses.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("ALL")
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        // RequestManager.asBitmap() builds its request through as(Bitmap.class), so the overridden
        // as() makes the cast hold.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request is created here. It passes this manager's glide and context fields
        // and this manager as owner.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    public GlideRequest<Drawable> loadObject(Object model) {
        // Named loadObject and not an override of load, so callers get the Drawable-typed
        // GlideRequest. The parent's load(Object) builds a Drawable request through as().
        return (GlideRequest<Drawable>) super.load(model);
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    // Plain options are wrapped so that requests always carry GlideOptions.
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        super.setRequestOptions(
                requestOptions instanceof GlideOptions
                        ? (GlideOptions) requestOptions
                        : new GlideOptions().apply(requestOptions));
    }
}
