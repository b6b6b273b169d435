/*
 * Corrects the local clock by a server offset: sync fetches server time off the main thread, and
 * TimeCallback sets the offset that currentTime adds.
 */
package app.core.common.data.time;

import app.main.pay.api.ApiManager;
import com.zhpan.idea.net.common.DefaultObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimeSync {
    // Server time minus local clock, in milliseconds
    static long timeOffset = 0;
    private static long lastSyncTime;

    public static long currentTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    public static void sync(boolean isDebug, DefaultObserver<Long> callBack) {
        // Requests only in debug mode, while the offset is zero, or if the local clock went back
        // before the last request.
        if (isDebug || timeOffset == 0 || System.currentTimeMillis() < lastSyncTime) {
            lastSyncTime = System.currentTimeMillis();
            ApiManager.getApi().getNowTime()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimeCallback(callBack));
        }
    }
}
