/*
 * Holds static settings for the VIP plans and resolves two values lazily: prices and the channel
 * code. getPrice is the single path to prices; formatPrice and getPlanPrice both go through it. On
 * first need it asks PriceConfigStore.loadPrices to fill salePrices and originalPrices, then
 * substitutes built-in arrays for whichever is still null. Plan arrays are parallel, so index i
 * refers to the same plan in each.
 */
package app.vip.config;

import android.text.TextUtils;

import app.common.util.channel.ChannelResolver;
import com.app.common.util.NumberFormatUtils;

/**
 * 漫画运行时配置
 */
public class CartoonProductConfig {
    public static String productType = "cartoon";
    public static String productVersion = "1";
    public static String payProduct = "cartoon_pay";
    public static String priceConfigKey = "cartoon_price";
    public static int[] promoPrices = {150, 399, 399};
    public static int payType = 1;
    public static int[] durationDays = {30, 366, 366};
    public static String[] vipTitles = {"开通VIP月卡", "开通VIP年卡", "开通VIP年卡"};
    public static String activeDates = "2021-03-10,2021-03-11,2021-03-12";
    // not read: the one runtime switch is CartoonFlags.enabled
    public static boolean enabled = false;
    // pay switch until the server's param (PayConfigHelper) says otherwise: "1" on, else off
    public static String defaultPayEnable = "0";
    public static boolean debugMode = false;
    protected static float[] salePrices;
    protected static float[] originalPrices;

    /**
     * index must be 0 to 2, since both the stored and fallback arrays hold three entries. Loading
     * is retried while either array is null, and loadPrices sets both together or neither.
     */
    public static float getPrice(boolean isSale, int index) {
        if (salePrices == null || originalPrices == null) {
            PriceConfigStore.loadPrices();
        }
        // Once a fallback is assigned, the arrays are non-null and the store is not read again.
        if (salePrices == null) salePrices = new float[]{29.9f, 39.9f, 39.9f};
        if (originalPrices == null) originalPrices = new float[]{99.9f, 499.9f, 499.9f};
        return isSale ? salePrices[index] : originalPrices[index];
    }

    private static String channelCode = "test";

    public static String getChannelCode() {
        // "test" marks an unresolved code, so a resolver result of "test" is looked up again on
        // every call.
        if (TextUtils.equals(channelCode, "test")) {
            channelCode = ChannelResolver.getChannel(app.base.core.util.ContextProvider.getContext().getApplicationContext());
        }
        return channelCode;
    }

    public static String getChannel() {
        return getChannelCode();
    }

    public static String formatPrice(boolean isSale, int index) {
        return NumberFormatUtils.formatFloat(getPrice(isSale, index));
    }

    public static float getPlanPrice(boolean isSale, int index) {
        return getPrice(isSale, index);
    }

    public static String[] getPlanTitles() {
        return vipTitles;
    }

    public static int[] getPlanMonths() {
        int[] months = new int[durationDays.length];
        for (int i = 0; i < months.length; i++) {
            // Integer division turns days into whole months: 30 gives 1 and 366 gives 12, while
            // Math.max raises anything under 30 days to 1.
            months[i] = Math.max(1, durationDays[i] / 30);
        }
        return months;
    }
}
