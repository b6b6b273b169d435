package settingres;

import com.torrilia.cartoon.R;

/** com.torrilia.regular SettingItemView's status colour (colors_mine.xml). */
public final class ColorRes {
    /**
     * This is a colour resource id. Pass it to a Context's getColor for the colour value.
     */
    public static final int status_text = R.color.status_text;
}
