package account;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import app.main.pay.vip.state.VipUtils;
import app.vip.config.CartoonProductConfig;

/**
 * The signed-in user's login and VIP state as the screens ask for it: the user from UserManager,
 * the VIP end time from VipUtils.
 */
public final class LoginState {

    public static boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    public static boolean isVip() {
        return VipUtils.isVipActive();
    }

    /** Was a VIP (an end time is kept) and is no longer. */
    public static boolean isExpired() {
        return !TextUtils.isEmpty(getExpireDate()) && !isVip();
    }

    public static String getExpireDate() {
        return VipUtils.getEndTimeString();
    }

    public static float getRenewPrice() {
        return CartoonProductConfig.getPrice(true, 0);
    }
}
