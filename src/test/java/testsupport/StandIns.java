package testsupport;

import com.torrilia.cartoonlib.baidu.HttpUtil;

import app.main.pay.api.ApiManager;
import config.AppConfig;
import standin.StandInServers;

/** Starts the stand-in servers and points the app's server settings (pay/user, Baidu AI, WeChat API) at them. */
public final class StandIns {
    public static StandInServers start() {
        // These are static fields, so every later test in the same process sees these addresses
        // until they are changed.
        StandInServers servers = StandInServers.start();
        ApiManager.baseUrl = servers.payBaseUrl();
        HttpUtil.baseUrl = servers.baiduBaseUrl();
        AppConfig.wxApiUrl = servers.weChatBaseUrl();
        return servers;
    }
}
