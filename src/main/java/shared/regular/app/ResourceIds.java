/*
 * Gives regularlib's private-settings screen the app's R.id values for its storage, camera and
 * phone items.
 */
package shared.regular.app;

import com.torrilia.cartoon.R;

/** View ids of regularlib's private-settings screen. */
public final class ResourceIds {
    public static final int view_item_storage = R.id.view_item_storage;
    public static final int view_item_camera = R.id.view_item_camera;
    public static final int view_item_phone = R.id.view_item_phone;
}
