package callback;

/** The user's answer to the agreement dialog (AgreementDialog.show(AgreementCallback)). */
public interface AgreementCallback {

    default void onAgree() {
    }

    default void onDisagree() {
    }
}
