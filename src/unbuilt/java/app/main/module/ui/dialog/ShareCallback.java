package app.main.module.ui.dialog;

import com.torrilia.commonlib.wx.share.ShareType;
import com.torrilia.commonlib.wx.share.ShareUtils;

import app.base.core.util.permission.PermissionCallback;
import app.base.core.widget.PermissionTipsDialog;
import app.main.module.StringResources;

 class ShareCallback implements PermissionCallback {
    final InviteDialog dialog;
    final ShareType type;

    ShareCallback(InviteDialog dialog, ShareType type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onSuccess() {
        if(!dialog.isAdded() || dialog.isDetached()) return;
        if(dialog.shareBuilder == null){
            dialog.shareImage(type);
        }else{
            ShareUtils.share(dialog.shareBuilder, type);
        }
    }

    @Override
    public void onFailure() {
        if(!dialog.isAdded() || dialog.isDetached()) return;
        PermissionTipsDialog.show(dialog.getFragmentManager(),dialog.getString(StringResources.str_open_permission_store));
    }
}
