package com.torrilia.cartoonlib.ui.activity;

import lib.cartoon.core.R;
import lib.framework.core.dialog.PermissionTipDialog;
import lib.framework.core.utils.permission.OnPermissionListener;

class StorePermissionCallback implements OnPermissionListener {
    final AvatarDetailActivity activity;

    StorePermissionCallback(AvatarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.saveImage();
    }

    @Override
    public void onDenied() {
        PermissionTipDialog.show(activity.getSupportFragmentManager(),
                activity.getString(R.string.str_open_permission_store));
    }
}
