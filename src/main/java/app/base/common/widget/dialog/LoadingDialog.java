package app.base.common.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The web view's loading dialog (TbsWebView holds one for its pages): a plain progress dialog. */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
