package umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app's Umeng wrapper (umeng.UmengUtils): the Umeng analytics/share SDK is not served, so
 * nothing is collected or sent. It keeps the channel the app starts it with; share results handed to
 * onActivityResult have no SDK to go to.
 */
public final class UmengUtils {

    public static final UmengUtils INSTANCE = new UmengUtils();

    private String channel;

    private UmengUtils() {
    }

    /** Before the privacy agreement (Umeng collects nothing yet). */
    public void preInit(Context context, String appKey, String channel) {
        this.channel = channel;
    }

    /** After the privacy agreement. */
    public void init(Context context, String appKey, String channel) {
        this.channel = channel;
    }

    /** Push/share settings: none to apply without the SDK. */
    public void configure(Object config) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** The channel the app started the SDK with ("" before). */
    public String getChannelId() {
        return channel == null ? "" : channel;
    }
}
