package client.feature.app.navigation;

import android.app.Activity;

import app.common.core.module.ModuleRegistry;

public class ActivityLauncher {
    public static void startVipActivity(Activity context) {
        ModuleRegistry.getInstance().getNavigator().navigate(context, null, "app/VipActivity");
    }
    public static void startRegisterActivity(Activity context) {
        ModuleRegistry.getInstance().getNavigator().navigate(context, null, "app/RegisterActivity");
    }
}
