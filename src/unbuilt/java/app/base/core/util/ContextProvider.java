package app.base.core.util;

import android.content.Context;

import app.framework.runtime.context.AppContextHolder;

public class ContextProvider {

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
