package account;

import com.norbeno.frameworklib.user.UserManager;

import app.main.pay.vip.state.VipUtils;

/** How the user uses the app: signed in, and holding paid uses (VipUtils counters). */
public final class UsageState {

    public static final UsageState INSTANCE = new UsageState();

    private UsageState() {
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public boolean isActive() {
        return VipUtils.getMaxUseCount() > 0;
    }
}
