package status;

/** Counts the app's live activities (ActivityCallbacks). */
public final class SettingStatus {

    public static final SettingStatus INSTANCE = new SettingStatus();

    private int activityCount;

    private SettingStatus() {
    }

    public synchronized void onActivityCreated() {
        activityCount++;
    }

    public synchronized void onActivityDestroyed() {
        activityCount--;
    }
}
