package stats;

import com.app.common.util.EventLogger;

/** Page statistics, reported when the main screen pauses: no analytics SDK is served, so they go to the log. */
public final class PageStats {

    public static final PageStats INSTANCE = new PageStats();

    private int reports;

    private PageStats() {
    }

    public void report() {
        EventLogger.log("main page shown, report " + (++reports));
    }
}
