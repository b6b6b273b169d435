package app.face.launcher;

import com.torrilia.cartoon.R;

/** Layouts under the names the commonlib views use. */
public final class LayoutResources {
    public static final int layout_login = R.layout.layout_login;
}
