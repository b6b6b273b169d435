package com.norbeno.frameworklib.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.eleovloe.vele.eel_2;

import torlemex.oloeovee.oloeovee.eel.eeoeleov;
import torlemex.oloeovee.oloeovee.eel.evvoeeeo_2;
import torlemex.oloeovee.oloeovee.eolelovoe;
import torlemex.oloeovee.oloeovee.vele_2;

@SuppressWarnings("ALL")
public class GlideRequests extends eolelovoe {
    public GlideRequests(vele_2 glide, evvoeeeo_2 lifecycle, eeoeleov treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequest<Bitmap> torlemex() {
        return (GlideRequest<Bitmap>) super.torlemex();
    }

    @Override
    public GlideRequest<Drawable> eel() {
        return (GlideRequest<Drawable>) super.eel();
    }

    public GlideRequest<eel_2> asGif() {
        return (GlideRequest<eel_2>) super.eleovloe();
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> oloeovee(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(eleovloe, this, resourceClass, vele);
    }

    public GlideRequest<Drawable> loadObject(Object model) {
        return (GlideRequest<Drawable>) super.oloeovee(model);
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest<Drawable>) super.oloeovee(string);
    }

    // Plain options are wrapped so that requests always carry GlideOptions.
    @Override
    protected void oloeovee(torlemex.oloeovee.oloeovee.vvv.vele_2 requestOptions) {
        super.oloeovee(
                requestOptions instanceof GlideOptions
                        ? (GlideOptions) requestOptions
                        : new GlideOptions().oloeovee(requestOptions));
    }
}
