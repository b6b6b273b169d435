/*
 * Stores the server's value for the pay-enable parameter under the same preference key that
 * PayConfigHelper reads. A null response is ignored, and failures go only to the base handler.
 */
package app.module.feature.mine.config;

import com.torrilia.commonlib.bean.ConfigInfo;

import prefs.SpHelper;

final class PayEnableCallback extends com.zhpan.idea.net.common.ResponseObserver<ConfigInfo> {

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(ConfigInfo info) {
        if(info != null){
            SpHelper.putString("sp_key_pay_enable", info.getParamvalue());
        }
    }
}
