package res;

/** The report screen's texts (strings_start.xml). */
public final class DialogStringRes {
    public static final int reasonSelected = R.string.report_reason_selected;
    public static final int reportHint = R.string.report_hint;
    public static final int resetHint = R.string.report_reset_hint;
}
