/*
 * Screen showing whether storage, camera and phone permissions are granted: init binds the three
 * setting rows from the layout, and onResume re-reads each permission every time the screen comes
 * to the foreground, so a grant or revoke made elsewhere shows on return.
 */
package com.torrilia.regularlib.ui;

import android.content.Context;
import android.content.Intent;

import com.torrilia.regularlib.ui.widget.SettingItemView;

import shared.app.base.mvp.BasePresenter;
import app.common.framework.base.BaseActivity;
import shared.regular.app.ResourceIds;
import shared.regular.app.ResourceLayouts;
import com.comm.regular.PermissionHelper;

public class PrivateActivity extends BaseActivity {

    private SettingItemView storageItemView;
    private SettingItemView cameraItemView;
    private SettingItemView phoneItemView;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, PrivateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return ResourceLayouts.activity_private;
    }

    @Override
    protected void init() {
        storageItemView = findViewById(ResourceIds.view_item_storage);

        cameraItemView = findViewById(ResourceIds.view_item_camera);

        phoneItemView = findViewById(ResourceIds.view_item_phone);
    }

    @Override
    public BasePresenter installPresenter() {
        // No presenter is used; the screen only reads permission state.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each row is null-checked, so a layout missing one of these ids skips that row instead of
        // failing.
        if (storageItemView != null) {
            storageItemView.setStatus(PermissionHelper.hasStoragePermission(this));
        }

        if (cameraItemView != null) {
            cameraItemView.setStatus(PermissionHelper.hasCameraPermission(this));
        }

        if (phoneItemView != null) {
            phoneItemView.setStatus(PermissionHelper.hasPhonePermission(this));
        }
    }
}
