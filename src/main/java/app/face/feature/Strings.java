package app.face.feature;

import com.torrilia.cartoon.R;

/** Texts of the face home. */
public final class Strings {
    public static final int str_open_permission_store = R.string.str_open_permission_store;
}
