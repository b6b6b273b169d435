/*
 * Receives the result of the permission request HomeFragment makes. When the permission is
 * granted, it opens the camera through ImagePicker. When it is denied, it shows a permission tip
 * on the fragment's activity.
 */
package app.module.cartoon.main.fragment;

import com.comm.regular.PermissionHelper;
import com.app.common.util.ToastUtils;
import picker.ImagePicker;
import com.comm.regular.listener.PermissionListener;
import app.module.cartoon.StringIds;

import java.util.List;

class CameraPermissionCallback implements PermissionListener {
    final  HomeFragment fragment;

    CameraPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionSuccess() {
        // Request code 81 must match the code HomeFragment registers and unregisters its result
        // callback under, or the photo path never reaches it.
        ImagePicker.INSTANCE.openCamera(fragment.getActivity(), 81);
        ToastUtils.show("推荐使用拍照哦~");
    }


    @Override
    public void onPermissionFailure(List<String> list) {
        PermissionHelper.showTip(fragment.getActivity(),
                fragment.getString(StringIds.str_open_permission_store));
    }
}
