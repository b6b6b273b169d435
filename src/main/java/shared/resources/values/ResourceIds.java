/*
 * Gives regularlib's setting item the app's R.id values for its introduce, auth name and
 * open-state views and its container.
 */
package shared.resources.values;

import com.torrilia.cartoon.R;

/** View ids of regularlib's item_setting_view. */
public final class ResourceIds {
    public static final int tv_introduce = R.id.tv_introduce;
    public static final int tv_auth_name = R.id.tv_auth_name;
    public static final int tv_open_state = R.id.tv_open_state;
    public static final int cl_view = R.id.cl_view;
}
