/*
 * Handles the outcome of a permission request for CartoonActivity. When access is granted it opens
 * the image picker with PictureConfig.CHOOSE_REQUEST as the request code, so the picked image
 * returns to the activity tagged with that code. When access is refused it shows a tip built from
 * a string resource.
 */
package com.torrilia.cartoonlib.ui.activity;

import com.comm.regular.PermissionHelper;
import picker.ImagePicker;
import com.comm.regular.listener.PermissionListener;
import app.main.cartoon.R;
import com.luck.picture.lib.config.PictureConfig;

import java.util.List;

class PermissionCallback implements PermissionListener {

    final CartoonActivity activity;

    PermissionCallback(CartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionSuccess() {
        ImagePicker.INSTANCE.launch(activity, PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onPermissionFailure(List<String> list) {
        // 没有获取到权限，去设置界面设置
        PermissionHelper.showTip(activity, activity.getString(R.string.str_open_permission_store));
    }
}
