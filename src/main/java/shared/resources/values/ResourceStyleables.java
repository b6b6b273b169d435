/*
 * Exposes the SettingItemView attribute array and the three indexes regularlib reads from it; each
 * index is valid only in a TypedArray obtained with that array.
 */
package shared.resources.values;

import com.torrilia.cartoon.R;

/** regularlib SettingItemView's attributes (attrs_mine.xml). */
public final class ResourceStyleables {
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_auth_introduce = R.styleable.SettingItemView_auth_introduce;
    public static final int SettingItemView_auth_name = R.styleable.SettingItemView_auth_name;
    public static final int SettingItemView_is_open_auth = R.styleable.SettingItemView_is_open_auth;
}
