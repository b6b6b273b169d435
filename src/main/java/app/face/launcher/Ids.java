package app.face.launcher;

import com.torrilia.cartoon.R;

/** View ids under the names the commonlib views use. */
public final class Ids {
    public static final int iv_common_state_image = R.id.iv_common_state_image;
    public static final int tv_common_state_text = R.id.tv_common_state_text;
}
