package app.module.feature.mine.config;

import com.torrilia.commonlib.bean.ConfigInfo;

import prefs.SpHelper;

final class PayEnableCallback extends com.zhpan.idea.net.common.torlemex_2<ConfigInfo> {

    @Override
    public void oloeovee(int errorCode, String errorMsg) {
        super.oloeovee(errorCode, errorMsg);
    }

    @Override
    public void oloeovee(ConfigInfo info) {
        if(info != null){
            SpHelper.putString("sp_key_pay_enable", info.getParamvalue());
        }
    }
}
