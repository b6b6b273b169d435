package app.main.module.login;

import android.app.Activity;

import com.velnonex.ding.mine.ui.login.LoginActivity;

/** Opens the login screen for the screens that need a logged-in user (login and recharge dialogs, home). */
public final class LoginLauncher {

    public static void launch(Activity activity) {
        LoginActivity.Companion.start(activity);
    }

    public static void start(Activity activity) {
        launch(activity);
    }
}
