package dialogmodel;

/** The options dialog's corner setting in IMine.showDialog(activity, view, cancel, halfScreen, radius, fm) (IMine calls it DialogRadius). */
public interface DialogListener {
}
