/*
 * Static shortcuts over the RForegroundCallbacks singleton. Registering a listener initialises the
 * singleton, while unregistering and the foreground/background queries use the no-argument get,
 * which throws IllegalStateException if nothing has initialised it yet.
 */
package com.comm.regular.lifecyler;

import android.app.Application;

public class RLifecycleHelper {

    /**
     * 先注册 在操作
     */
    public static void registerActivityLifecycle(Application application, RLifecycleListener listener) {
        RForegroundCallbacks.init(application).addListener(listener);
    }

    /**
     * 反注册
     */
    public static void unregisterActivityLifecycle(RLifecycleListener listener) {
        RForegroundCallbacks.get().removeListener(listener);
    }

    /**
     * 是否是后台（true则为后台）
     */
    public static boolean isBackground() {
        return RForegroundCallbacks.get().isBackground();
    }

    /**
     * 是否是前台 （true则为前台）
     */
    public static boolean isForeground() {

        return RForegroundCallbacks.get().isForeground();
    }
}
