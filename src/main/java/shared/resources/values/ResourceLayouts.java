package shared.resources.values;

import com.torrilia.cartoon.R;

/** Layouts under the names regularlib's SettingItemView uses. */
public final class ResourceLayouts {
    public static final int item_setting_view = R.layout.item_setting_view;
}
