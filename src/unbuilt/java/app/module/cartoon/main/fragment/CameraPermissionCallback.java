package app.module.cartoon.main.fragment;

import app.common.lib.dialog.PermissionTipDialog;
import com.app.common.util.ToastUtils;
import app.common.lib.util.camera.CameraHelper;
import app.common.lib.util.permission.PermissionCallback;
import app.module.cartoon.StringIds;

class CameraPermissionCallback implements PermissionCallback {
    final  HomeFragment fragment;

    CameraPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        CameraHelper.openCamera(fragment.getActivity(), 81);
        ToastUtils.show("推荐使用拍照哦~");
    }


    @Override
    public void onDenied() {
        PermissionTipDialog.show(fragment.getActivity().getSupportFragmentManager(),
                fragment.getString(StringIds.str_open_permission_store));
    }
}
