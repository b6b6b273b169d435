/*
 * Forwards only the creation and destruction of each activity to SettingStatus and ignores every
 * other lifecycle event. MyApplication registers it only on the path where privacy agreement
 * holds.
 */
package com.ixvolia.mojinclx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import status.SettingStatus;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Called once per created activity and paired with onActivityDestroyed, so SettingStatus
        // sees every activity come and go.
        SettingStatus.INSTANCE.onActivityCreated();
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SettingStatus.INSTANCE.onActivityDestroyed();
    }

}
