/*
 * Exposes two native methods from the native-isay-auth library, which is loaded once when the
 * class is initialized.
 */
package com.norbeno.auth;

import android.content.Context;

public class AuthKeUtils {

    static {
        System.loadLibrary("native-isay-auth");
    }

    public static native String getAuthKey(Context context);

    public static native int getAuthDD(Context context);
}
