package com.norbeno.auth;

import app.base.core.util.ContextProvider;

/**
 * The licence key of ydhairpaint MainActivity's check: AuthKeUtils' native answer for this app. Without the
 * native library (it is not shipped) there is no key, and the check sends the user to the genuine app.
 */
public final class AuthChecker {

    private AuthChecker() {
    }

    public static String getAuthKey() {
        try {
            return AuthKeUtils.getAuthKey(ContextProvider.getContext());
        } catch (LinkageError absent) {
            return "";
        }
    }
}
