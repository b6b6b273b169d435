package startup;

import com.app.common.util.EventLogger;
import com.app.common.util.VersionInfo;

/** Start-up work allowed before the privacy agreement: no SDK starts and nothing leaves the device, so it only logs the start. */
public final class StartupTasks {

    public static final StartupTasks INSTANCE = new StartupTasks();

    private StartupTasks() {
    }

    public void runEarly() {
        EventLogger.log("app start " + VersionInfo.getVersionName());
    }
}
