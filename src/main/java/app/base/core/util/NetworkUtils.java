/*
 * Reports whether an active network is connected, reaching the connectivity service through
 * ContextProvider's Context.
 */
package app.base.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {


    private static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) ContextProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info;
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getNetworkInfo();
        // A null result means no active network, so it counts as disconnected.
        return info != null && info.isConnected();
    }

}
