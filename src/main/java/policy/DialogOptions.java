package policy;

/** How the privacy dialog is shown: over a blurred copy of the screen (com.comm.regular BlurLayout) or a plain one. */
public final class DialogOptions {

    /**
     * Public and mutable: a change applies to every dialog shown after it. The default is blurred.
     */
    public static boolean blur = true;

    private DialogOptions() {
    }

    public static boolean isBlurred() {
        return blur;
    }
}
