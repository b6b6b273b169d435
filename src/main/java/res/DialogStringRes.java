package res;

/** The mine module's prompt texts: the report screen (strings_start.xml), the orders' empty view (strings_vip.xml). */
public final class DialogStringRes {
    public static final int reasonSelected = R.string.report_reason_selected;
    public static final int reportHint = R.string.report_hint;
    public static final int resetHint = R.string.report_reset_hint;
    public static final int loginTitle = R.string.empty_login_title;
    public static final int loginSubtitle = R.string.empty_login_subtitle;
    public static final int vipTitle = R.string.empty_vip_title;
    public static final int vipSubtitle = R.string.empty_vip_subtitle;
}
