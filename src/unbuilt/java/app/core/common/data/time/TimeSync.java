package app.core.common.data.time;

import app.core.common.api.ApiClient;

public class TimeSync {
    // Server time minus local clock, in milliseconds
    static long timeOffset = 0;
    private static long lastSyncTime;

    public static long currentTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    public static void sync(boolean isDebug, com.zhpan.idea.net.common.eloleeoo_2<Long> callBack) {
        if (isDebug || timeOffset == 0 || System.currentTimeMillis() < lastSyncTime) {
            lastSyncTime = System.currentTimeMillis();
            ApiClient.getInstance().getServerTime()
                    .subscribeOn(reactive.stream.threads.BackgroundSchedulers.io())
                    .observeOn(reactive.stream.platform.android.UiSchedulers.mainThread())
                    .subscribe(new TimeCallback(callBack));
        }
    }
}
