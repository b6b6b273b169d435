package app.vip.config;

/**
 * 运行时开关
 */
public class CartoonFlags {
    public static boolean enabled = true;
}
