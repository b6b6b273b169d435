package app.vip.config;

/**
 * 运行时开关
 */
public class CartoonFlags {
    /**
     * The names below copy this value once, when the class loads; setting enabled later does not
     * change them.
     */
    public static boolean enabled = true;

    // the names the screens read this switch by: login, VIP/pay, share and the mine page's
    // login/bill parts are on together (AppConfig.featureEnabled/payFlag of other copies too)
    public static boolean featureEnabled = enabled;
    public static boolean vipEnabled = enabled;
    public static boolean loggedIn = enabled;
    public static boolean sharedApp = enabled;
    public static boolean loginRequired = enabled;
}
