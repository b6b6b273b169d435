package account;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.main.pay.vip.state.VipUtils;
import app.vip.config.CartoonProductConfig;
import prefs.SpHelper;

/**
 * How often a paid feature was used, per feature: all uses (the free ones are CartoonProductConfig.payType) and
 * today's uses (a VIP may use it as many times a day as the plan's uses, VipUtils.getMaxUseCount()).
 */
public final class UsageLimiter {

    public enum UsageType {
        COMIC
    }

    private UsageLimiter() {
    }

    /** The free uses of the feature are all used. */
    public static boolean isUsedUp(UsageType type) {
        return SpHelper.get(totalKey(type), 0) >= CartoonProductConfig.payType;
    }

    /** Today's uses have reached the plan's uses. */
    public static boolean hasReachedLimit(UsageType type) {
        return SpHelper.get(todayKey(type), 0) >= VipUtils.getMaxUseCount();
    }

    public static void recordUsage(UsageType type) {
        SpHelper.put(totalKey(type), SpHelper.get(totalKey(type), 0) + 1);
        SpHelper.put(todayKey(type), SpHelper.get(todayKey(type), 0) + 1);
    }

    private static String totalKey(UsageType type) {
        return "usage_" + type.name();
    }

    private static String todayKey(UsageType type) {
        return "usage_" + type.name() + "_" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
