package app.vip.feature.debug;

/** A URL typed on the mine page in debug builds (CartoonProductConfig.debugMode). */
public final class LauncherDebug {

    public static String inputUrl;

    private LauncherDebug() {
    }
}
