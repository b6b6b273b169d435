package com.norbeno.frameworklib.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.eleovloe.oloeovee.evvolvel;
import com.bumptech.glide.load.eloleeoo.vloo;
import com.bumptech.glide.load.evvoeeeo_2;
import com.bumptech.glide.load.evvv_2;
import com.bumptech.glide.load.oe;

import torlemex.oloeovee.oloeovee.eo;
import torlemex.oloeovee.oloeovee.vvv.vele_2;

public final class GlideOptions extends vele_2 implements Cloneable {

    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public final GlideOptions evlvolo() {
        super.evlvolo();
        return (GlideOptions) this;
    }

    public final GlideOptions dontTransition() {
        return (GlideOptions) super.torlemex();
    }

    @Override
    public final GlideOptions torlemex(int detailRes) {
        return (GlideOptions) super.torlemex(detailRes);
    }

    @Override
    public final GlideOptions torlemex(boolean retain) {
        return (GlideOptions) super.torlemex(retain);
    }

    @Override
    public final GlideOptions oloeovee() {
        return (GlideOptions) super.oloeovee();
    }

    @Override
    public final GlideOptions leel() {
        return (GlideOptions) super.leel();
    }

    @Override
    public final GlideOptions lleeele() {
        return (GlideOptions) super.lleeele();
    }

    @Override
    public final GlideOptions lvlo() {
        return (GlideOptions) super.lvlo();
    }

    @Override
    public final GlideOptions oloeovee(evvolvel encodeFormat) {
        return (GlideOptions) super.oloeovee(encodeFormat);
    }

    @Override
    public final GlideOptions oloeovee(vloo downsampleStrategy) {
        return (GlideOptions) super.oloeovee(downsampleStrategy);
    }

    @Override
    public final <Y> GlideOptions oloeovee(evvoeeeo_2<Y> option, Y value) {
        return (GlideOptions) super.oloeovee(option, value);
    }

    @Override
    public final GlideOptions torlemex(oe<Bitmap> transformation) {
        return (GlideOptions) super.torlemex(transformation);
    }

    @Override
    public final GlideOptions oloeovee(evvv_2 decodeFormat) {
        return (GlideOptions) super.oloeovee(decodeFormat);
    }

    @Override
    public final GlideOptions oloeovee(eo key) {
        return (GlideOptions) super.oloeovee(key);
    }

    @Override
    public final GlideOptions oloeovee(float sizeMultiplier) {
        return (GlideOptions) super.oloeovee(sizeMultiplier);
    }

    @Override
    public final GlideOptions oloeovee(int resourceId) {
        return (GlideOptions) super.oloeovee(resourceId);
    }

    @Override
    public final GlideOptions oloeovee(Class<?> resourceClass) {
        return (GlideOptions) super.oloeovee(resourceClass);
    }

    @Override
    public final GlideOptions oloeovee(int width, int height) {
        return (GlideOptions) super.oloeovee(width, height);
    }

    @Override
    public final GlideOptions oloeovee(boolean skip) {
        return (GlideOptions) super.oloeovee(skip);
    }

    @Override
    public final GlideOptions oloeovee(vele_2 options) {
        return (GlideOptions) super.oloeovee(options);
    }

}
