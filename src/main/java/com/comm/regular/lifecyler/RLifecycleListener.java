/*
 * Callback for app foreground and background changes; implementers must provide only the two
 * transition methods, while the activity lifecycle hooks default to doing nothing.
 */
package com.comm.regular.lifecyler;

import android.app.Activity;

/**
 * 前后台切换监听
 */
public interface RLifecycleListener {
    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);

    default void onActivityCreated(Activity activity) {
    }

    default void onActivityDestroyed(Activity activity) {
    }

    default void onActivitySaveInstanceState(Activity activity) {
    }

    default void onActivityStarted(Activity activity) {
    }

    default void onActivityStopped(Activity activity) {
    }
}
