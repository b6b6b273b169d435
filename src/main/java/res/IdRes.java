package res;

/** View ids under the names the mine module's and the drameria views use. */
public final class IdRes {
    public static final int actionView = R.id.actionView;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int ICON = R.id.empty_error_icon;
    public static final int MESSAGE = R.id.empty_error_message;
    public static final int RETRY = R.id.empty_error_retry;
}
