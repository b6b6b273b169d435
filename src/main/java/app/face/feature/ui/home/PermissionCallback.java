/*
 * Receives the permission result for HomeFragment.startOneKey. On success it launches the image
 * picker with request code 82, whose result reaches the callback HomeFragment registered under
 * that code; on failure it shows a permission tip.
 */
package app.face.feature.ui.home;

import com.comm.regular.PermissionHelper;
import com.comm.regular.listener.PermissionListener;
import picker.ImagePicker;
import app.face.feature.Strings;

import java.util.List;

class PermissionCallback implements PermissionListener {
    final HomeFragment fragment;

    PermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionSuccess() {
        ImagePicker.INSTANCE.launch(this.fragment.getActivity(), 82);
    }

    @Override
    public void onPermissionFailure(List<String> list) {
        PermissionHelper.showTip(this.fragment.getActivity(), this.fragment.getString(Strings.str_open_permission_store));
    }
}
