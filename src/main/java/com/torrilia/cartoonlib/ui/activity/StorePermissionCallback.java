/*
 * Handles the storage permission result for AvatarDetailActivity: on success it calls saveImage,
 * and on failure it shows a tip asking the user to allow storage access.
 */
package com.torrilia.cartoonlib.ui.activity;

import lib.cartoon.core.R;
import com.comm.regular.PermissionHelper;
import com.comm.regular.listener.PermissionListener;

import java.util.List;

class StorePermissionCallback implements PermissionListener {
    final AvatarDetailActivity activity;

    StorePermissionCallback(AvatarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionSuccess() {
        activity.saveImage();
    }

    @Override
    public void onPermissionFailure(List<String> list) {
        PermissionHelper.showTip(activity,
                activity.getString(R.string.str_open_permission_store));
    }
}
