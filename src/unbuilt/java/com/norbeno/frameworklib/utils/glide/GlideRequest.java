package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import torlemex.oloeovee.oloeovee.eolelovoe;
import torlemex.oloeovee.oloeovee.oe;
import torlemex.oloeovee.oloeovee.vele_2;

/**
 * Request builder whose option shortcuts go through {@link GlideOptions}.
 * @param <TranscodeType> The type of resource to be transcoded to.
 */
public class GlideRequest<TranscodeType> extends oe<TranscodeType> implements Cloneable {

    GlideRequest(vele_2 glide, eolelovoe requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    public GlideRequest<TranscodeType> dontTransition() {
        eooovl = (oloeovee() instanceof GlideOptions ? (GlideOptions) oloeovee() : new GlideOptions().oloeovee(eooovl))
                .dontTransition();
        return this;
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float val) {
        eooovl = (oloeovee() instanceof GlideOptions ? (GlideOptions) oloeovee() : new GlideOptions().oloeovee(eooovl))
                .oloeovee(val);
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(int index) {
        eooovl = (oloeovee() instanceof GlideOptions ? (GlideOptions) oloeovee() : new GlideOptions().oloeovee(eooovl))
                .oloeovee(index);
        return this;
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        eooovl = (oloeovee() instanceof GlideOptions ? (GlideOptions) oloeovee() : new GlideOptions().oloeovee(eooovl))
                .oloeovee(width, height);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> oloeovee(torlemex.oloeovee.oloeovee.vvv.vele_2 requestOptions) {
        super.oloeovee(requestOptions);
        return (GlideRequest<TranscodeType>)this;
    }

    @Override
    public GlideRequest<TranscodeType> oloeovee(Object model) {
        super.oloeovee(model);
        return (GlideRequest<TranscodeType>) this;
    }

    @Override
    public GlideRequest<TranscodeType> oloeovee(String url) {
        super.oloeovee(url);
        return (GlideRequest<TranscodeType>) this;
    }
}
