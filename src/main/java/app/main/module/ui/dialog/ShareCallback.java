/*
 * Receives the result of the permission request started by InviteDialog.share. On success it
 * performs the chosen share; on failure it shows a tip. It reads the dialog's package-private
 * activity, shareBuilder and shareImage.
 */
package app.main.module.ui.dialog;

import com.torrilia.commonlib.wx.share.ShareType;
import com.torrilia.commonlib.wx.share.ShareUtils;

import com.comm.regular.listener.PermissionListener;
import com.comm.regular.PermissionHelper;
import com.torrilia.cartoon.R;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

 class ShareCallback implements PermissionListener {
    final InviteDialog dialog;
    final ShareType type;

    ShareCallback(InviteDialog dialog, ShareType type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onPermissionSuccess() {
        // Uses dialog.activity because the dialog has normally been dismissed by now; a missing or
        // finishing activity drops the result.
        if(dialog.activity == null || dialog.activity.isFinishing()) return;
        if(dialog.shareBuilder == null){
            dialog.shareImage(type);
        }else{
            ShareUtils.share(dialog.shareBuilder, type);
        }
    }

    @Override
    public void onPermissionFailure(List<String> list) {
        if(dialog.activity == null || dialog.activity.isFinishing()) return;
        // The cast requires the host activity to be a FragmentActivity.
        PermissionHelper.showTip((FragmentActivity) dialog.activity,dialog.activity.getString(R.string.str_open_permission_store));
    }
}
