/*
 * Starts two network requests for payment configuration. loadPayConfig fetches the one parameter
 * that decides whether paying is enabled and caches it under a preference key. loadConfigList
 * fetches all parameters, for price data. Both run the call on the io scheduler and deliver the
 * result on the Android main thread to this package's callbacks.
 */
package app.module.feature.mine.config;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import com.app.common.util.DateUtils;
import prefs.SpHelper;
import app.main.pay.api.ApiManager;
import app.vip.config.CartoonProductConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayConfigHelper {

    public static void loadPayConfig() {
        String isPayEnable = SpHelper.getString("sp_key_pay_enable", "");
        // A cached "1" ends the call before any request, so once the flag is "1" this method no
        // longer refreshes it.
        if (TextUtils.equals(isPayEnable, "1")) {
            return;
        }
        String fmt = DateUtils.formatNow(DateUtils.DatePattern.DD.getPattern());
        if (fmt != null) {
            String dateStr = CartoonProductConfig.activeDates;
            // contains makes this a substring test: today's formatted day is looked for anywhere
            // inside the activeDates text.
            if (dateStr != null && dateStr.contains(fmt)) {
                SpHelper.putString("sp_key_pay_enable", "0");
            }
        }

        String product = CartoonProductConfig.payProduct;
        if(product == null){
            return;
        }
        String openId = UserManager.getInstance().getOpenId();
        ApiManager.getApi().getParamCode(product, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayEnableCallback());
    }

    public static void loadConfigList() {
        String openId = UserManager.getInstance().getOpenId();
        ApiManager.getApi().getParamAll(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigListCallback());
    }
}
