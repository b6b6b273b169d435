package app.face.launcher;

import com.torrilia.cartoon.R;

/** Drawables under the names the commonlib views use. */
public final class Drawables {
    public static final int anim_loading = R.drawable.anim_loading;
    public static final int ic_net_error_place = R.drawable.ic_net_error_place;
}
