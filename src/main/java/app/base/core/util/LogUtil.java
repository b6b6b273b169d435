/*
 * Logging methods with empty bodies; each call returns without doing anything.
 */
package app.base.core.util;

public class LogUtil {
    public static void info(String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void error( String tag, String message) {
    }
}
