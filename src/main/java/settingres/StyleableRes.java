/*
 * Re-exports SettingItemView's styleable array and its attribute indexes. Each index points into
 * that array, so they are read together from the view's TypedArray.
 */
package settingres;

import com.torrilia.cartoon.R;

/** com.torrilia.regular SettingItemView's attributes (attrs_mine.xml). */
public final class StyleableRes {
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_introduce = R.styleable.SettingItemView_introduce;
    public static final int SettingItemView_authName = R.styleable.SettingItemView_authName;
    public static final int SettingItemView_isOpen = R.styleable.SettingItemView_isOpen;
    public static final int SettingItemView_color = R.styleable.SettingItemView_color;
}
