package res;

/** Colours under the names the drameria views use. */
public final class ColorRes {
    public static final int tabTextSelected = R.color.tab_text_selected;
    public static final int tabTextNormal = R.color.tab_text_normal;
    public static final int indicatorWide = R.color.indicator_wide;
    public static final int indicatorTight = R.color.indicator_tight;
    public static final int indicatorSpaced = R.color.indicator_spaced;
}
