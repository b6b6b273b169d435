package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

public final class GlideApp {

    public static GlideRequests with(Context context){
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
