/*
 * Re-exports view ids from the app's R class under the names the private-settings screen's code
 * uses. Each constant holds the same int as its R.id field.
 */
package settingres;

import com.torrilia.cartoon.R;

/** View ids of com.torrilia.regular's activity_private and view_setting_item. */
public final class IdRes {
    public static final int face_item = R.id.face_item;
    public static final int voice_item = R.id.voice_item;
    public static final int location_item = R.id.location_item;
    public static final int tv_introduce = R.id.tv_introduce;
    public static final int tv_auth_name = R.id.tv_auth_name;
    public static final int tv_status = R.id.tv_status;
    public static final int layout_container = R.id.layout_container;
}
