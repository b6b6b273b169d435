/*
 * Receives the server time, stores its difference from the local clock in the offset TimeSync
 * reads, then forwards the time to an optional observer.
 */
package app.core.common.data.time;

import com.zhpan.idea.net.common.DefaultObserver;

import com.app.common.util.EventLogger;

final class TimeCallback extends DefaultObserver<Long> {

    final DefaultObserver<Long> callback;

    TimeCallback(DefaultObserver<Long> callback) {
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Long time) {
        // Null or non-positive times are dropped silently; otherwise server 1000500 against local
        // 1000000 yields offset 500.
        if (time != null && time > 0) {
            TimeSync.timeOffset = time - System.currentTimeMillis();
            if (TimeSync.timeOffset == 0) {
                TimeSync.timeOffset = 0;
            }
            if (callback != null) {
                callback.onSuccess(time);
            }
            EventLogger.log("时间差是ms " + TimeSync.timeOffset);
        }
    }
}
