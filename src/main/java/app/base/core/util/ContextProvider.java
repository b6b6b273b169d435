/*
 * Keeps the Application in a static field so static helpers can reach a Context; both getters
 * return null until init runs.
 */
package app.base.core.util;

import android.app.Application;
import android.content.Context;

public class ContextProvider {

    private static Application application;

    public static Context getContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    /** Called once by the Application in onCreate. */
    public static void init(Application app) {
        application = app;
    }
}
