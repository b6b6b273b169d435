package standin;

import standin.baidu.BaiduAiServer;
import standin.pay.PayServer;
import standin.wechat.WeChatApiServer;

/**
 * Starts the three stand-in servers (Baidu AI, the app's pay/user server, WeChat OAuth API) on
 * 127.0.0.1, each on a free port, for the test JVM and the start path. Base URLs end with "/".
 */
public final class StandInServers {

    public final BaiduAiServer baidu;
    public final PayServer pay;
    public final WeChatApiServer weChat;

    private StandInServers() {
        baidu = new BaiduAiServer().start();
        pay = new PayServer().start();
        weChat = new WeChatApiServer().start();
    }

    /** Fresh servers with empty state. */
    public static StandInServers start() {
        return new StandInServers();
    }

    /** Stands for https://aip.baidubce.com/ */
    public String baiduBaseUrl() {
        return baidu.baseUrl();
    }

    /** Stands for ApiManager's "http://api.service.example/" */
    public String payBaseUrl() {
        return pay.baseUrl();
    }

    /** Stands for https://api.weixin.qq.com/ */
    public String weChatBaseUrl() {
        return weChat.baseUrl();
    }

    public void stop() {
        baidu.stop();
        pay.stop();
        weChat.stop();
    }
}
