package app.main.module.ui.dialog;

import com.torrilia.commonlib.wx.share.ShareType;
import com.torrilia.commonlib.wx.share.ShareUtils;

import com.comm.regular.listener.PermissionListener;
import com.comm.regular.PermissionHelper;
import app.main.module.StringResources;

import java.util.List;

 class ShareCallback implements PermissionListener {
    final InviteDialog dialog;
    final ShareType type;

    ShareCallback(InviteDialog dialog, ShareType type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onPermissionSuccess() {
        if(!dialog.isAdded() || dialog.isDetached()) return;
        if(dialog.shareBuilder == null){
            dialog.shareImage(type);
        }else{
            ShareUtils.share(dialog.shareBuilder, type);
        }
    }

    @Override
    public void onPermissionFailure(List<String> list) {
        if(!dialog.isAdded() || dialog.isDetached()) return;
        PermissionHelper.showTip(dialog.getActivity(),dialog.getString(StringResources.str_open_permission_store));
    }
}
