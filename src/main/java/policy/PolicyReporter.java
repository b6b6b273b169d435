package policy;

import com.app.common.util.EventLogger;

/** Notes that the privacy policy was opened from the privacy dialog (no analytics SDK is served: the log). */
public final class PolicyReporter {

    private PolicyReporter() {
    }

    public static void report() {
        EventLogger.log("privacy policy opened");
    }
}
