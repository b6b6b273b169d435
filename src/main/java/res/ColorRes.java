package res;

/** Colours under the names the mine module's screens use. */
public final class ColorRes {
    // VIP plan cards: the selected one and the others
    public static final int bgSelected = R.color.vip_plan_selected;
    public static final int bgNormal = R.color.vip_plan_normal;
    // the settings' cancel-account dialog: title, grey texts, confirm
    public static final int titleColor = R.color.regular_title_color;
    public static final int grayColor = R.color.regular_cancel_color;
    public static final int okColor = R.color.regular_theme_color;
}
