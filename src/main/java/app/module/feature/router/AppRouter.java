/*
 * Routes a page string to an activity: "app/VipActivity" opens VipActivity and
 * "app/RegisterActivity" opens LoginActivity. A null or any other page does nothing, and the
 * target argument is not used.
 */
package app.module.feature.router;

import android.content.Context;

import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;

import app.common.core.module.ClassModuleHandler;

public class AppRouter implements ClassModuleHandler {

    @Override
    public void handle(Context context, String target, String page) {
        if (page != null) {
            switch (page) {
                case "app/VipActivity":
                    VipActivity.start(context);
                    break;
                case "app/RegisterActivity":
                    // The register route opens the login screen through its companion start
                    // method.
                    LoginActivity.Companion.start(context);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Class getTargetClass() {
        return null;
    }
}
