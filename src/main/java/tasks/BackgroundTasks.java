package tasks;

import app.core.common.data.time.TimeSync;

/** Work started once the privacy agreement is in: the server clock, which the VIP end time is checked against. */
public final class BackgroundTasks {

    public static final BackgroundTasks INSTANCE = new BackgroundTasks();

    private BackgroundTasks() {
    }

    public void start() {
        TimeSync.sync(false, null);
    }
}
