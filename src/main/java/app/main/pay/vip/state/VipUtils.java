/*
 * Keeps VIP state under SpHelper keys: an end-time string, a use count and a maximum use count.
 * checkVipState and loadVipEndTime fetch the order list, and its callback writes the end time and
 * maximum back here. The read methods compare the stored end time with TimeSync.currentTime and
 * fall back to VipRechargeHelper when it is empty or past.
 */
package app.main.pay.vip.state;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import com.google.gson.Gson;
import com.app.common.util.DateUtils;
import com.app.common.util.EventLogger;
import prefs.SpHelper;
import app.vip.config.CartoonFlags;
import app.vip.config.CartoonProductConfig;
import app.main.pay.api.ApiManager;
import app.core.common.data.time.TimeSync;

import isay.bmoblib.appmm.vip.VipRechargeHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VipUtils {
    //剩余毫秒数
    public static long getRemainingMillis() {
        String endTimeString = getEndTimeString();
        // A stored end time wins only while it is still in the future; otherwise
        // VipRechargeHelper's remaining time is used, clamped so the result is never negative.
        if (!TextUtils.isEmpty(endTimeString)) {
            long diff = DateUtils.parseTime(endTimeString) - TimeSync.currentTime();
            if (diff > 0) {
                return diff;
            }
        }
        long value = VipRechargeHelper.leftTimeMS(TimeSync.currentTime());
        if (value > 0) {
            return value;
        } else {
            return 0;
        }
    }
    public static int getUseCount() {
        int useCount = SpHelper.get("sp_key_vip_use_count", 0);
        EventLogger.log(">>>VIP使用次数_当前次数：" + useCount);
        return useCount;
    }
    //次数
    public static int getPayMode() {
        // With payment disabled and no active VIP, the configured payType is returned instead of
        // the maximum use count.
        if (!isPayEnabled() && !isVipActive()) {
            return CartoonProductConfig.payType;
        }
        return getMaxUseCount();
    }
    //结束时间
    public static String getEndTimeString() {
        return SpHelper.get("sp_key_vip_end_time", "");
    }
    public static boolean isVipActive() {
        String endTimeString = getEndTimeString();
        // An empty or past stored end time defers to VipRechargeHelper for the same instant.
        boolean isVip = !TextUtils.isEmpty(endTimeString) && DateUtils.parseTime(endTimeString) > TimeSync.currentTime();
        if (!isVip) {
            isVip = VipRechargeHelper.isVip(TimeSync.currentTime());
        }
        return isVip;
    }
    public static void incrementUseCount() {
        int useCount = SpHelper.get("sp_key_vip_use_count", 0);
        SpHelper.put("sp_key_vip_use_count", useCount + 1);
        // Logs the value read before the increment.
        EventLogger.log(">>>VIP使用次数_当前次数：" + useCount);
    }

    //次数
    public static void setMaxUseCount(int count) {
        SpHelper.put("sp_key_vip_use_count_MAX", count);
        EventLogger.log(">>>VIP使用次数_总次数：" + count);
    }

    //未登录即非VIP，已登录向服务器查询
    public static void checkVipState(VipStateListener listener) {
        // When not logged in, it reports non-VIP at once without a network call.
        if (!UserManager.getInstance().isLoggedIn()) {
            listener.onResult(false, null, null);
            return;
        }
        loadVipEndTime(listener);
    }

    public static void loadVipEndTime(VipStateListener listener) {
        String openId = UserManager.getInstance().getOpenId();
        // With no openId nothing is sent and the listener is never called.
        if (TextUtils.isEmpty(openId)) {
            return;
        }

        Map<String, Object> jsonParam = new HashMap(3);
        jsonParam.put("page", 1);
        // Only the first 100 orders are requested, so older ones never reach the end-time sum.
        jsonParam.put("pageSize", 100);
        jsonParam.put("openId", openId);

        String jsonStr = new Gson().toJson(jsonParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        ApiManager.getApi()
                .getOrderInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipEndTimeCallback(listener));
    }

    //日期
    public static void saveEndTime(String time1) {
        // Empty strings are ignored, so a stored end time cannot be cleared through here.
        if (!TextUtils.isEmpty(time1)) {
            SpHelper.put("sp_key_vip_end_time", time1);
        }
    }
    //次数
    public static int getMaxUseCount() {
        int useCount = SpHelper.get("sp_key_vip_use_count_MAX", 0);
        EventLogger.log(">>>VIP使用次数_总次数：" + useCount);
        return useCount;
    }
    public static boolean isPayEnabled() {

        if (CartoonFlags.vipEnabled) {
            // The stored flag defaults to CartoonProductConfig.defaultPayEnable and enables
            // payment only when it equals "1"; with vipEnabled off, payment is always disabled.
            return TextUtils.equals(SpHelper.get("sp_key_pay_enable", CartoonProductConfig.defaultPayEnable), "1");
        }
        return false;
    }
}
