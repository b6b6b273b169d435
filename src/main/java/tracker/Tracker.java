package tracker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.common.util.EventLogger;

import app.base.core.util.ContextProvider;
import event.ClickEvent;

/** Tracked user actions: the "go review" tap opens this app's page in the phone's app store; no analytics SDK is served, so the tap goes to the log. */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(ClickEvent event) {
        EventLogger.log("click at " + event.time);
        Context context = ContextProvider.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            EventLogger.log("no app store: " + e.getMessage()); // the click's toast tells the user to open it by hand
        }
    }
}
