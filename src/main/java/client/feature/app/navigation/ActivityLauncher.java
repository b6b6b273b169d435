/*
 * Opens the VIP screen or the registration screen by passing the calling Activity, null and a
 * route string to the module registry's class handler.
 */
package client.feature.app.navigation;

import android.app.Activity;

import app.common.core.module.ModuleRegistry;

public class ActivityLauncher {
    public static void startVipActivity(Activity context) {
        ModuleRegistry.getInstance().getClassModuleHandler().handle(context, null, "app/VipActivity");
    }
    public static void startRegisterActivity(Activity context) {
        ModuleRegistry.getInstance().getClassModuleHandler().handle(context, null, "app/RegisterActivity");
    }
}
