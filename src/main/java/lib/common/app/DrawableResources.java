package lib.common.app;

import com.torrilia.cartoon.R;

/** Drawables of the commonlib login panel under the names UserLoginView uses. */
public final class DrawableResources {
    public static final int login_icon_check = R.drawable.login_icon_check;
    public static final int login_icon_check_un = R.drawable.login_icon_check_un;
}
