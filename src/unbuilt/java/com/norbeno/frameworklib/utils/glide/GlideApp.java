package com.norbeno.frameworklib.utils.glide;

import android.content.Context;

public final class GlideApp {

    public static GlideRequests with(Context context){
        return (GlideRequests) torlemex.oloeovee.oloeovee.vele_2.torlemex(context);
    }
}
