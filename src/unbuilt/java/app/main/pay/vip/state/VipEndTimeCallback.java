package app.main.pay.vip.state;

import android.text.TextUtils;
import android.util.Log;

import com.torrilia.commonlib.bean.MineBillInfo;
import com.zhpan.idea.net.common.eloleeoo_2;

import com.app.common.util.DateUtils;
import app.main.config.VipConfig;
import app.main.pay.vip.time.ServerTime;

import java.util.List;

final class VipEndTimeCallback extends eloleeoo_2<List<MineBillInfo>> {
    final VipStateListener listener;

    VipEndTimeCallback(VipStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void oloeovee(List<MineBillInfo> mineBillInfos) {
        String endTime = null;
        String recentStartTime = null;
        long maxEndTimeMs = 0;

        if (mineBillInfos != null && mineBillInfos.size() > 0) {
            long nowMs = ServerTime.now();
            int totalPrice = 0;

            for (MineBillInfo billInfo : mineBillInfos) {
                if (billInfo == null) continue;

                String desc = billInfo.getDesc();
                String payTime = billInfo.getTime();

                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(payTime)) {
                    int days = 0;

                    if (desc.contains(VipConfig.vipTitles[0])) {
                        days = VipConfig.durationDays[0];
                        totalPrice += VipConfig.promoPrices[0];
                    } else if (desc.contains(VipConfig.vipTitles[1])) {
                        days = VipConfig.durationDays[1];
                        totalPrice += VipConfig.promoPrices[1];
                    } else if (desc.contains(VipConfig.vipTitles[2])) {
                        days = VipConfig.durationDays[2];
                        totalPrice += VipConfig.promoPrices[2];
                    }

                    long startMs = DateUtils.parseTime(payTime);
                    long durationMs = DateUtils.daysToMillis(days);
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

            recentStartTime = mineBillInfos.get(0).getTime();
        }

        if (listener != null) {
            listener.onResult(maxEndTimeMs > 0, recentStartTime, endTime);
        }
    }

    @Override
    public void oloeovee(int code, String errorMessage) {
        super.oloeovee(code, errorMessage);
        if (listener != null) {
            listener.onError();
        }
    }
}
