/*
 * Opens a login screen and closes it once the view model reports a login. In the "skin" app type
 * it is launched through a skin router, and otherwise through a plain Intent. After setup, auth
 * commands posted on the event bus under "COMMAND_SENDAUTH" go to the view model, and its login
 * result triggers a toast and finish. Activity results are passed on to the QQ login helper.
 */
package com.velnonex.ding.mine.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drameria.yee.common.bean.Resource;
import com.drameria.yee.common.router.IBaseRouter;
import com.drameria.yee.common.router.Router;
import com.jeremyliao.liveeventbus.LiveEventBus;

import loginmodel.LoginViewModel;

import config.FeatureFlags;

import base.BaseActivity;

import databinding.ActivityLoginBinding;

import com.app.common.util.ToastUtils;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;

public final class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;
    public LoginViewModel viewModel;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            // In the skin app type a null router silently drops the launch; in the other branch a
            // null context does the same.
            if ("skin".equals(FeatureFlags.INSTANCE.getAppType())) {
                IBaseRouter router = Router.INSTANCE.skin();
                if (router != null) {
                    router.startApp(context, "loginActivity", null);
                }
            } else {
                if (context == null) return;
                context.startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    @Override
    public void initLayout() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.titleBar.setOnBackListener(this);
        binding.loginView.setup(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        LiveEventBus.<Resource>get("COMMAND_SENDAUTH")
                .observe(this, resource -> {
                    // The event's data is cast to String, so any other payload type throws
                    // ClassCastException here.
                    viewModel.sendAuth((String) resource.data);
                });

        // Any emission counts as success; the emitted value itself is ignored.
        viewModel.getLoginResult().observe(this, __ -> {
            ToastUtils.show("登录成功");
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the helper whatever its request code.
        QqLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
