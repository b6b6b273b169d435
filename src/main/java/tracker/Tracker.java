package tracker;

import com.app.common.util.EventLogger;

import event.ClickEvent;

/** Tracked user actions: no analytics SDK is served, so they go to the log. */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(ClickEvent event) {
        EventLogger.log("click at " + event.time);
    }
}
