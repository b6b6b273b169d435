package app.module.feature.mine.config;

import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.List;

import app.network.config.ApiConstants;
import app.network.config.ConfigStore;

final class ConfigListCallback extends com.zhpan.idea.net.common.torlemex_2<List<ConfigInfo>> {

    @Override
    public void oloeovee(List<ConfigInfo> infoList) {
        if (infoList != null) {
            String prefix = ApiConstants.productType;
            for (ConfigInfo configInfo : infoList) {
                if (configInfo != null) {
                    String code = configInfo.getParamcode();
                    if (code != null && code.startsWith(prefix)) {
                        ConfigStore.save(configInfo);
                    }
                }
            }
        }
    }
}
