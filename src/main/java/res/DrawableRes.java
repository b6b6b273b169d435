package res;

/** Drawables under the names the drameria views use. */
public final class DrawableRes {
    public static final int LOADING = R.drawable.anim_loading;
    public static final int ERROR = R.drawable.ic_net_error_place;
    public static final int EMPTY = R.drawable.ic_empty_place;
    public static final int tabBackground = R.drawable.shape_tab_background;
}
