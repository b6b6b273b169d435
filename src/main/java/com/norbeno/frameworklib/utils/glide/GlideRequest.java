/*
 * RequestBuilder subclass that keeps the GlideRequest type through chained calls. The shortcut
 * methods cast the parent's result back. apply and load instead return this after calling the
 * parent. Instances come from GlideRequests.as(), which passes the Glide instance, the owning
 * request manager, the target resource class and the context.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request builder whose option shortcuts go through {@link GlideOptions}.
 * @param <TranscodeType> The type of resource to be transcoded to.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so code outside this package gets requests through GlideRequests and not by
     * direct construction.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    public GlideRequest<TranscodeType> dontTransition() {
        // Maps to dontAnimate(), so the loaded image appears without a transition.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float val) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(val);
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // The parent's return value is dropped and this is returned, so the chain keeps this
        // object and its type.
        super.apply(requestOptions);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String url) {
        super.load(url);
        return this;
    }
}
