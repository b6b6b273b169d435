package app.module.feature.mine.config;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import com.app.common.util.DateUtils;
import prefs.SpHelper;
import app.network.api.client.ApiClient;
import app.network.config.ApiConstants;

public class PayConfigHelper {

    public static void loadPayConfig() {
        String isPayEnable = SpHelper.getString("sp_key_pay_enable", "");
        if (TextUtils.equals(isPayEnable, "1")) {
            return;
        }
        String fmt = DateUtils.formatNow(DateUtils.DatePattern.DD.getPattern());
        if (fmt != null) {
            String dateStr = ApiConstants.disabledPayTypes;
            if (dateStr != null && dateStr.contains(fmt)) {
                SpHelper.putString("sp_key_pay_enable", "0");
            }
        }

        String product = ApiConstants.payProduct;
        if(product == null){
            return;
        }
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().getPayConfig(product, openId)
                .torlemex(eel.oloeovee.eooovl.torlemex_2.torlemex())
                .oloeovee(eel.oloeovee.oloeovee.torlemex.torlemex_2.oloeovee())
                .oloeovee(new PayEnableCallback());
    }

    public static void loadConfigList() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getApiService().getConfigList(openId)
                .torlemex(eel.oloeovee.eooovl.torlemex_2.torlemex())
                .oloeovee(eel.oloeovee.oloeovee.torlemex.torlemex_2.oloeovee())
                .oloeovee(new ConfigListCallback());
    }
}
