/*
 * Stores server config values under the key "key_config_" plus the param code, and turns the price
 * entry into CartoonProductConfig's price arrays. savePrices writes entries and loadPrices reads
 * the one named by priceConfigKey.
 */
package app.vip.config;

import android.text.TextUtils;

import com.torrilia.commonlib.bean.ConfigInfo;

/**
 * 配置读写
 */
public class PriceConfigStore {

    /**
     * 读取配置, key 为空时返回 null
     */
    public static String readConfig(String key) {
        if (!TextUtils.isEmpty(key)) {
            return prefs.SpHelper.getString("key_config_" + key, "");
        }
        return null;
    }

    /**
     * 加载价格配置, 格式为下划线分隔的 3 个现价和 3 个原价
     */
    public static void loadPrices() {
        String strPrices = readConfig(CartoonProductConfig.priceConfigKey);
        if (strPrices != null && !TextUtils.isEmpty(strPrices)) {
            // For "29.9_39.9_39.9_99.9_499.9_499.9", the first three parts become sale prices and
            // the last three original prices. Any other part count leaves the arrays unchanged, so
            // getPrice uses its fallbacks.
            String[] news = strPrices.split("_");
            if (news != null && news.length == 6) {
                float[] currentPrices = new float[3];
                float[] originalPrices = new float[3];
                for (int i = 0; i < 3; i++) {
                    currentPrices[i] = Float.parseFloat(news[i]);
                    originalPrices[i] = Float.parseFloat(news[i + 3]);
                }
                // Both fields are assigned only after all six parts have parsed.
                CartoonProductConfig.salePrices = currentPrices;
                CartoonProductConfig.originalPrices = originalPrices;
            }
        }
    }

    /**
     * 保存配置
     */
    public static void savePrices(ConfigInfo info) {
        if (info != null) {
            String paramcode = info.getParamcode();
            String paramvalue = info.getParamvalue();
            if (!TextUtils.isEmpty(paramcode) && !TextUtils.isEmpty(paramvalue)) {
                // An empty code or value is skipped, so an existing entry is never overwritten
                // with an empty value.
                prefs.SpHelper.putString("key_config_" + paramcode, paramvalue);
            }
        }
    }

}
