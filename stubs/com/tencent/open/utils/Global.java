package com.tencent.open.utils;

import android.content.Context;

/**
 * Stand-in for the QQ Connect SDK's Global: the application context the SDK was created with.
 */
public final class Global {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }
}
