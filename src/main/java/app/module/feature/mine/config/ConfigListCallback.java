/*
 * Handles the response that lists every parameter. From that list it saves, through
 * PriceConfigStore, only the entries whose param code begins with
 * CartoonProductConfig.productType. It skips a null list, null entries and null codes.
 */
package app.module.feature.mine.config;

import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.List;

import app.vip.config.CartoonProductConfig;
import app.vip.config.PriceConfigStore;

final class ConfigListCallback extends com.zhpan.idea.net.common.ResponseObserver<List<ConfigInfo>> {

    @Override
    public void onSuccess(List<ConfigInfo> infoList) {
        if (infoList != null) {
            String prefix = CartoonProductConfig.productType;
            for (ConfigInfo configInfo : infoList) {
                if (configInfo != null) {
                    String code = configInfo.getParamcode();
                    if (code != null && code.startsWith(prefix)) {
                        // Each matching entry is saved in its own call, so several matches mean
                        // several saves, in list order.
                        PriceConfigStore.savePrices(configInfo);
                    }
                }
            }
        }
    }
}
