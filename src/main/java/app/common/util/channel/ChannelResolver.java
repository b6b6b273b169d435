/*
 * getChannel reads the application's manifest meta-data through PackageManager and returns the
 * UMENG_CHANNEL value as a string.
 */
package app.common.util.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号: the manifest's meta-data "UMENG_CHANNEL", or null when the manifest names none.
 */
public class ChannelResolver {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                // String.valueOf also turns a value the manifest parser stored as a number, such
                // as 123, into "123".
                return channel == null ? null : String.valueOf(channel);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the meta-data bundle is absent or the package lookup throws.
        return null;
    }
}
