package drawable;

import com.torrilia.cartoon.R;

/** Drawables under the names the report and settings screens use. */
public final class DrawableRes {
    public static final int bgSubmit = R.drawable.bg_report_submit;
    /** The settings' avatar when the user has none. */
    public static final int defaultAvatar = R.mipmap.ic_logo;
}
