package lifecycle;

import android.app.Application;

/** Holds the Application for the start-up code and registers the app's activity callbacks on it. */
public final class AppLifecycle {

    public static final AppLifecycle INSTANCE = new AppLifecycle();

    private Application application;

    private AppLifecycle() {
    }

    public void init(Application application) {
        this.application = application;
    }

    public void registerActivityCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
