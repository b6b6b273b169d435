package account;

/** The user as MainActivity's verification upload sees it. */
public final class UserInfo {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UserInfo() {
    }

    public static boolean isMember() {
        return LoginState.isVip();
    }

    /** The user's kind for the upload: 1 = VIP member, 0 = other. */
    public static int getUserType() {
        return isMember() ? 1 : 0;
    }
}
