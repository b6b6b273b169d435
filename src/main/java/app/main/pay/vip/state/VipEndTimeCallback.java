/*
 * Turns the user's order list into VIP state: each bill whose description matches a known VIP
 * title contributes its remaining time, and the remaining times are summed onto the synchronised
 * current time to give an end time saved through VipUtils. The promo prices of matched bills are
 * summed into the stored maximum use count. A non-null listener receives onResult after success or
 * onError after failure.
 */
package app.main.pay.vip.state;

import android.text.TextUtils;
import android.util.Log;

import com.torrilia.commonlib.bean.MineBillInfo;
import com.zhpan.idea.net.common.DefaultObserver;

import com.app.common.util.DateUtils;
import app.vip.config.CartoonProductConfig;
import app.core.common.data.time.TimeSync;

import java.util.List;

final class VipEndTimeCallback extends DefaultObserver<List<MineBillInfo>> {
    final VipStateListener listener;

    VipEndTimeCallback(VipStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<MineBillInfo> mineBillInfos) {
        String endTime = null;
        String recentStartTime = null;
        long maxEndTimeMs = 0;

        // A null or empty list leaves both times null and reports isVip false.
        if (mineBillInfos != null && mineBillInfos.size() > 0) {
            long nowMs = TimeSync.currentTime();
            int totalPrice = 0;

            for (MineBillInfo billInfo : mineBillInfos) {
                if (billInfo == null) continue;

                String desc = billInfo.getDesc();
                String payTime = billInfo.getTime();

                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(payTime)) {
                    int days = 0;

                    // Titles are checked in order and the first match wins; a desc with no known
                    // title keeps days at 0, so it only counts if its pay time lies in the future.
                    if (desc.contains(CartoonProductConfig.vipTitles[0])) {
                        days = CartoonProductConfig.durationDays[0];
                        totalPrice += CartoonProductConfig.promoPrices[0];
                    } else if (desc.contains(CartoonProductConfig.vipTitles[1])) {
                        days = CartoonProductConfig.durationDays[1];
                        totalPrice += CartoonProductConfig.promoPrices[1];
                    } else if (desc.contains(CartoonProductConfig.vipTitles[2])) {
                        days = CartoonProductConfig.durationDays[2];
                        totalPrice += CartoonProductConfig.promoPrices[2];
                    }

                    long startMs = DateUtils.parseTime(payTime);
                    long durationMs = DateUtils.daysToMillis(days);
                    // Example: two 30-day bills paid 10 and 5 days ago leave 20 and 25 days, so
                    // the saved end is now plus 45 days.
                    long remainMs = (startMs + durationMs) - nowMs;

                    if (remainMs > 0) {
                        maxEndTimeMs += remainMs;
                    }
                }
            }

            if (totalPrice > 0) {
                VipUtils.setMaxUseCount(totalPrice);
            }

            if (maxEndTimeMs > 0) {
                long finalEnd = nowMs + maxEndTimeMs;
                endTime = DateUtils.formatTime(finalEnd);
                VipUtils.saveEndTime(endTime);
                Log.d(">vip ", "getVipEndTimeByServer endTime : " + endTime);
            }

            // The start time is the first list entry's time, whatever its desc.
            recentStartTime = mineBillInfos.get(0).getTime();
        }

        if (listener != null) {
            listener.onResult(maxEndTimeMs > 0, recentStartTime, endTime);
        }
    }

    @Override
    public void onFail(int code, String errorMessage) {
        super.onFail(code, errorMessage);
        if (listener != null) {
            listener.onError();
        }
    }
}
