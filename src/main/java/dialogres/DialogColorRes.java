package dialogres;

import com.torrilia.cartoon.R;

/** Backgrounds of the settings' cancel-account dialog: card, cancel and confirm buttons (colors_mine.xml). */
public final class DialogColorRes {
    public static final int smallBackground = R.color.mine_dialog_bg;
    public static final int cancelBgColor = R.color.mine_dialog_cancel_bg;
    public static final int okBgColor = R.color.regular_theme_color;
}
