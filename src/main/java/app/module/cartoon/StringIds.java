package app.module.cartoon;

import com.torrilia.cartoon.R;

/** Strings under the names the cartoon fragments use. */
public final class StringIds {
    public static final int str_open_permission_store = R.string.str_open_permission_store;
}
