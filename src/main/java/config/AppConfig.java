package config;

import com.app.common.util.VersionInfo;

import app.vip.config.CartoonFlags;

/** App settings: server switches by name, the feature switch, the WeChat app and web API settings. */
public final class AppConfig {

    /**
     * The constructor is private, so this is the only instance; callers reach the instance methods
     * through INSTANCE.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    /** WeChat open platform app id and secret: placeholders only. */
    public static String wxAppId = "YOUR_WX_APP_ID";
    public static String wxAppSecret = "YOUR_WX_APP_SECRET";
    /** Base URL of WeChat's web API (OAuth token, user info); tests point it at the stand-in. */
    public static String wxApiUrl = "https://api.weixin.qq.com/";

    private AppConfig() {
    }

    /** A server switch (SwitchConfig), e.g. "money": the review reward is paid in cash through customer service. */
    public boolean isAllowed(String key) {
        // Nothing is cached here. Each call asks SwitchConfig again.
        return SwitchConfig.INSTANCE.isSwitchOn(key);
    }

    /** The one feature switch (login, VIP/pay, share: CartoonFlags). */
    public boolean isEnabled() {
        // The flag is read on every call rather than kept at construction, so a later change to
        // CartoonFlags.enabled shows on the next call.
        return CartoonFlags.enabled;
    }

    /** The app's filing number (APP备案号) and the page that looks it up; none is given in this build. */
    public static String filingNumber = "";
    public static String filingUrl = "https://beian.miit.gov.cn/";

    /**
     * The version comes from VersionInfo on each call; nothing is stored here.
     */
    public String versionName() {
        return VersionInfo.getVersionName();
    }

    public String getFilingNumber() {
        return filingNumber;
    }

    public String getFilingUrl() {
        return filingUrl;
    }

    /** The store-review build (app type "skin"): login and account cancel go through the skin module. */
    public boolean isReviewMode() {
        // The literal comes first, so a null app type gives false instead of throwing.
        // FeatureFlags.getAppType() returns "cartoon", so this is false in this build.
        return "skin".equals(FeatureFlags.INSTANCE.getAppType());
    }

    public static final class Features {
        /** The report screen's short form (one reason fewer, rounded submit button); off in this build. */
        public static boolean simplifiedReport = false;

        public static boolean isSimplifiedReport() {
            return simplifiedReport;
        }
    }
}
