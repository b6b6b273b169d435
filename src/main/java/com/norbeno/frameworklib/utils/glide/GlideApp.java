/*
 * Entry point that returns Glide's request manager typed as GlideRequests.
 */
package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {

    public static GlideRequests with(Context context){
        return (GlideRequests) Glide.with(context);
    }
}
