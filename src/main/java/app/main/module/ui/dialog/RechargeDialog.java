/*
 * Shows a RechargeView in a dialog, only for logged-in users and only when
 * CartoonFlags.featureEnabled is set. Otherwise show returns null, first sending a logged-out user
 * to the login screen. An optional tips string travels in the fragment arguments to initView,
 * which passes it to the RechargeView together with the child fragment manager.
 */
package app.main.module.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.commonlib.ui.widget.RechargeView;

import shared.app.base.mvp.BasePresenter;
import app.base.core.mvp.dialog.BaseDialog;
import app.vip.config.CartoonFlags;
import app.face.launcher.LayoutResources;
import app.face.launcher.ResourceIds;
import app.main.module.login.LoginLauncher;

public class RechargeDialog extends BaseDialog {

    public static RechargeDialog show(FragmentActivity activity, String tips){
        if (!CartoonFlags.featureEnabled){
            return null;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginLauncher.launch(activity);
            return null;
        }
        RechargeDialog dialog = new RechargeDialog();
        // Arguments are set only for non-empty tips, so a null or empty string leaves
        // getArguments() null.
        if(!TextUtils.isEmpty(tips)){
            Bundle bundle = new Bundle();
            bundle.putString("key_tips",tips);
            dialog.setArguments(bundle);
        }
        dialog.show(activity.getSupportFragmentManager(),"tag");
        return dialog;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        Bundle arg = getArguments();
        // tips is null when there are no arguments and "" when the key is missing; e.g.
        // show(activity, "") arrives here with null.
        String tips = arg!=null?arg.getString("key_tips",""):null;
        RechargeView rechargeView = view.findViewById(ResourceIds.dialog_view_recharge);
        rechargeView.show(getChildFragmentManager(),tips);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.h_dialog_recharge;
    }
}
