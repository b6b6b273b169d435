package res;

/** Texts of the mine module's prompts (strings_vip.xml). */
public final class DialogStringRes {
    public static final int loginTitle = R.string.empty_login_title;
    public static final int loginSubtitle = R.string.empty_login_subtitle;
    public static final int vipTitle = R.string.empty_vip_title;
    public static final int vipSubtitle = R.string.empty_vip_subtitle;
}
