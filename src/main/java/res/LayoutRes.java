package res;

/** Layouts under the names the drameria views use. */
public final class LayoutRes {
    public static final int EMPTY_ERROR_VIEW = R.layout.empty_error_view;
}
