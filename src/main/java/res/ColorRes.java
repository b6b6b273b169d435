package res;

/** Colours under the names the mine module's screens and the drameria views use. */
public final class ColorRes {
    // VIP plan cards: the selected one and the others
    public static final int bgSelected = R.color.vip_plan_selected;
    public static final int bgNormal = R.color.vip_plan_normal;
    // the settings' cancel-account dialog: title, grey texts, confirm
    public static final int titleColor = R.color.regular_title_color;
    public static final int grayColor = R.color.regular_cancel_color;
    public static final int okColor = R.color.regular_theme_color;
    public static final int tabTextSelected = R.color.tab_text_selected;
    public static final int tabTextNormal = R.color.tab_text_normal;
    public static final int indicatorWide = R.color.indicator_wide;
    public static final int indicatorTight = R.color.indicator_tight;
    public static final int indicatorSpaced = R.color.indicator_spaced;
}
