package com.torrilia.cartoonlib.baidu;

import android.util.Base64;

/**
 * Base64 of the image bytes sent to Baidu AI (no line breaks, no data-URI header).
 */
public class Base64Util {

    public static String encode(byte[] from) {
        return Base64.encodeToString(from, Base64.NO_WRAP);
    }
}
