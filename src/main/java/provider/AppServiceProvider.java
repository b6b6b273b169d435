/*
 * Registers itself with Router under ID_APP when init runs. From then on startApp opens
 * MainActivity only when name equals RouterConstants.ACTIVITY_MAIN, and it ignores any other name
 * as well as the url.
 */
package provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.drameria.yee.common.router.IApp;
import com.drameria.yee.common.router.Router;
import com.drameria.yee.common.router.RouterConstants;
import com.ixvolia.mojinclx.main.MainActivity;

/** The app module's router (Router.app()): its screen is the main tab screen. */
public final class AppServiceProvider implements IApp {

    @Override
    public void init() {
        Router.INSTANCE.register(Router.ID_APP, this);
    }

    @Override
    public void startApp(Context context, String name, String url) {
        if (TextUtils.equals(name, RouterConstants.ACTIVITY_MAIN)) {
            // No NEW_TASK flag is added, so a context that is not an Activity can make
            // startActivity throw.
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }
}
