package res;

/** View ids under the names the mine module's views use. */
public final class IdRes {
    public static final int actionView = R.id.actionView;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
}
