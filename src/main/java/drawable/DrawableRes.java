package drawable;

import com.torrilia.cartoon.R;

/** Drawables under the names the report screen uses. */
public final class DrawableRes {
    public static final int bgSubmit = R.drawable.bg_report_submit;
}
