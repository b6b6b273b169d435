package app.face.feature.ui.home;

import app.common.base.dialog.PermissionDialog;
import app.common.base.util.permission.PermissionListener;
import app.common.base.util.photo.PhotoLauncher;
import app.face.feature.Strings;

class PermissionCallback implements PermissionListener {
    final HomeFragment fragment;

    PermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        PhotoLauncher.launch(this.fragment.getActivity(), 82);
    }

    @Override
    public void onDenied() {
        PermissionDialog.show(this.fragment.getActivity().getSupportFragmentManager(), this.fragment.getString(Strings.str_open_permission_store));
    }
}
