package config;

import app.vip.config.CartoonFlags;

/** App settings: server switches by name, the feature switch, the WeChat app and web API settings. */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    /** WeChat open platform app id and secret: the first commit ships the placeholders only. */
    public static String wxAppId = "YOUR_WX_APP_ID";
    public static String wxAppSecret = "YOUR_WX_APP_SECRET";
    /** Base URL of WeChat's web API (OAuth token, user info); tests point it at the stand-in. */
    public static String wxApiUrl = "https://api.weixin.qq.com/";

    private AppConfig() {
    }

    /** A server switch (SwitchConfig), e.g. "money": the review reward is paid in cash through customer service. */
    public boolean isAllowed(String key) {
        return SwitchConfig.INSTANCE.isSwitchOn(key);
    }

    /** The one feature switch (login, VIP/pay, share: CartoonFlags). */
    public boolean isEnabled() {
        return CartoonFlags.enabled;
    }

    public static final class Features {
        /** The report screen's short form (one reason fewer, rounded submit button); off in this build. */
        public static boolean simplifiedReport = false;

        public static boolean isSimplifiedReport() {
            return simplifiedReport;
        }
    }
}
