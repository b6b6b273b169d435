/*
 * Login prompt dialog offered only when CartoonFlags.featureEnabled is set: the confirm button
 * opens the login screen and both buttons close the dialog.
 */
package app.main.module.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import shared.app.base.mvp.BasePresenter;
import app.base.core.mvp.dialog.BaseDialog;
import app.vip.config.CartoonFlags;
import app.face.launcher.LayoutResources;
import app.face.launcher.ResourceIds;
import app.main.module.login.LoginLauncher;

public class LoginDialog extends BaseDialog implements View.OnClickListener {

    public static LoginDialog show(FragmentManager fm) {
        if (!CartoonFlags.featureEnabled) {
            return null;
        }
        LoginDialog dialog = new LoginDialog();
        // DialogFragment.show throws IllegalStateException once the host has saved its state; the
        // error is only printed and the unshown dialog is still returned.
        try {
            dialog.show(fm, "tag");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(ResourceIds.tv_pay_sure).setOnClickListener(this);
        view.findViewById(ResourceIds.tv_pay_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case ResourceIds.tv_pay_sure:
                // 跳转登录后同样关闭弹窗
                LoginLauncher.launch(getActivity());
            // Reached by the cancel button and by fall-through from confirm, which has no break.
            case ResourceIds.tv_pay_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.dialog_login;
    }
}
