package app.core.common.data.time;

import com.zhpan.idea.net.common.eloleeoo_2;

import com.app.common.util.EventLogger;

final class TimeCallback extends eloleeoo_2<Long> {

    final eloleeoo_2 callback;

    TimeCallback(eloleeoo_2 callback1) {
        callback = callback1;
    }

    @Override
    public void oloeovee(int code, String msg) {
        super.oloeovee(code, msg);
    }

    @Override
    public void oloeovee(Long time) {
        if (time != null && time > 0) {
            TimeSync.timeOffset = time - System.currentTimeMillis();
            if (TimeSync.timeOffset == 0) {
                TimeSync.timeOffset = 0;
            }
            if (callback != null) {
                callback.oloeovee(time);
            }
            EventLogger.log("时间差是ms " + TimeSync.timeOffset);
        }
    }
}
