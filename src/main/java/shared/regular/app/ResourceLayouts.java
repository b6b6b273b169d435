package shared.regular.app;

import com.torrilia.cartoon.R;

/** Layouts under the names regularlib's screens use. */
public final class ResourceLayouts {
    public static final int activity_private = R.layout.regularlib_activity_private;
}
