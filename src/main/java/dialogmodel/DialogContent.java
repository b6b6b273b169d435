package dialogmodel;

/** What IMine.showDialog(activity, content, fm) shows (IMine calls it DialogView). */
public interface DialogContent {
}
