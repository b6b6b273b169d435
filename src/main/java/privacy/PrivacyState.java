package privacy;

import prefs.SpHelper;

/**
 * Whether the user agreed to the user agreement and privacy policy (the splash dialog). One flag, also read by
 * shared AgreementDialog.isAgreementShown ("sp_show_agreement").
 */
public final class PrivacyState {

    static final String KEY = "sp_show_agreement";

    private PrivacyState() {
    }

    public static boolean isAgreed() {
        return SpHelper.getBoolean(KEY, false);
    }

    public static void accept() {
        SpHelper.putBoolean(KEY, true);
    }
}
