package com.torrilia.cartoonlib.ui.activity;

import app.common.base.dialog.DialogUtils;
import app.common.base.util.media.PermissionUtils;
import app.common.base.util.permission.PermissionListener;
import app.main.cartoon.R;

class PermissionCallback implements PermissionListener {

    final CartoonActivity activity;

    PermissionCallback(CartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PermissionUtils.pickImage(activity);
    }

    @Override
    public void onDenied() {
        // 没有获取到权限，去设置界面设置
        DialogUtils.showTip(activity.getSupportFragmentManager(), activity.getString(R.string.str_open_permission_store));
    }
}
