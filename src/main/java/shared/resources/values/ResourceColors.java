package shared.resources.values;

import com.torrilia.cartoon.R;

/** Colours of regularlib's SettingItemView states (colors_mine.xml). */
public final class ResourceColors {
    public static final int colorTextGrey = R.color.colorTextGrey;
    public static final int colorPrimary = R.color.colorPrimary;
}
