/*
 * Keeps a synchronized count of live activities, raised and lowered by the create and destroy
 * callbacks, and answers permission questions through PermissionHelper. Each status method checks
 * the permission at the moment it is called, so the answer is never cached. isFaceOpen,
 * isVoiceOpen and isLocationOpen are the names com.torrilia.regular calls, and each one only
 * forwards to a status method.
 */
package status;

import android.Manifest;
import android.content.Context;

import com.comm.regular.PermissionHelper;

/**
 * Counts the app's live activities (ActivityCallbacks), and tells the private-settings screens whether the
 * camera, microphone and location permissions are granted.
 */
public final class SettingStatus {

    public static final SettingStatus INSTANCE = new SettingStatus();

    /**
     * Changed only by the two synchronized methods; each created activity must be matched by one
     * destroyed call, or the count drifts.
     */
    private int activityCount;

    private SettingStatus() {
    }

    public synchronized void onActivityCreated() {
        activityCount++;
    }

    public synchronized void onActivityDestroyed() {
        activityCount--;
    }

    public static boolean getCameraStatus(Context context) {
        return PermissionHelper.isGranted(context, Manifest.permission.CAMERA);
    }

    public static boolean getMicrophoneStatus(Context context) {
        return PermissionHelper.isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean getLocationStatus(Context context) {
        // Either fine or coarse location counts as granted, so an app holding only coarse location
        // reports true.
        return PermissionHelper.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionHelper.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** com.torrilia.regular's names: face = camera, voice = microphone. */
    public static boolean isFaceOpen(Context context) {
        return getCameraStatus(context);
    }

    public static boolean isVoiceOpen(Context context) {
        return getMicrophoneStatus(context);
    }

    public static boolean isLocationOpen(Context context) {
        return getLocationStatus(context);
    }
}
