/*
 * Builds the settings screen: app version, an optional filing number that opens a web page,
 * agreement and privacy links, private settings, login or logout, and account cancellation. Static
 * click handlers receive the activity and call back into its instance methods. Cancellation runs
 * in two steps. The confirm dialog calls logout(), which either unregisters through the router
 * skin or asks SetViewModel to cancel. The view model's accountCancelled LiveData, observed in
 * initData, then clears the session and opens login. onResume refreshes the avatar, the nickname
 * and the logout button text from UserManager each time the screen returns.
 */
package com.velnonex.ding.mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.comm.regular.DialogHelper;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.DialogCallback;
import com.drameria.yee.common.router.IBaseRouter;
import com.drameria.yee.common.router.ISkin;
import com.drameria.yee.common.router.Router;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import java.util.List;

import appres.AppStringRes;

import base.BaseActivity;

import res.ColorRes;
import drawable.DrawableRes;
import res.TextRes;

import config.AppConfig;

import kotlin.Unit;

import databinding.SetBinding;

import dialogres.DialogBgDrawableRes;
import dialogres.DialogColorRes;
import res.DialogStringRes;

import config.FeatureFlags;

import kotlin.jvm.functions.Function1;

import com.norbeno.frameworklib.utils.glide.ImageLoader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.app.common.util.ToastUtils;

import com.norbeno.frameworklib.user.UserManager;

import com.app.common.util.ClickUtils;

import viewmodel.SetViewModel;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置主页
 */
public final class SetActivity extends BaseActivity {

    /**
     * Set in initViewBinding. Every later read checks it and throws
     * UninitializedPropertyAccessException if that method has not run yet.
     */
    public SetBinding viewBiding;
    /**
     * Created in initData. logout() reads it and throws if it is unset, so the cancel flow needs
     * initData to have run first.
     */
    public SetViewModel viewModel;

    /**
     * Shared static launcher. It is built with a null marker, which the constructor ignores.
     */
    public static final SetLauncher launcher = new SetLauncher(null);

    public static final class SetLauncher {
        public SetLauncher() {
        }

        public SetLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            // A null context starts nothing, and the intent carries no extras.
            if (context != null) {
                context.startActivity(new Intent(context, SetActivity.class));
            }
        }
    }

    /** The mine tab's entry (MineFragment). */
    public static void launch(Context context) {
        launcher.start(context);
    }

    @Override
    public void initViewBinding() {
        SetBinding inflate = SetBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        // The field is assigned before setContentView, so any later reader of viewBiding sees the
        // inflated binding.
        viewBiding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
        SetBinding setBinding = viewBiding;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }

        AppConfig appConfig = AppConfig.INSTANCE;
        // Example: a versionName of "1.2.0" is followed directly by the text of
        // AppStringRes.versionSuffix, with no separator added here.
        setBinding.tvVersion.setText(appConfig.versionName() + getString(AppStringRes.versionSuffix));

        String filingNumber = appConfig.getFilingNumber();
        // TextUtils.isEmpty is true for both null and "", so either case hides the row with GONE,
        // which also frees its layout space.
        if (!TextUtils.isEmpty(filingNumber)) {
            setBinding.tvAppNo.setVisibility(View.VISIBLE);
            setBinding.tvAppNo.setText("APP备案号：" + filingNumber);

            // ClickUtils takes a Kotlin Function1, so invoke must return Unit.INSTANCE after
            // handling the click.
            ClickUtils.setOnClickListener(setBinding.tvAppNo, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    onFilingNumberClick(view);
                    return Unit.INSTANCE;
                }

                public final void onFilingNumberClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Opens the filing URL read fresh from AppConfig, passing an empty string as
                    // the third argument.
                    WebActivity.Companion.openWebPage(SetActivity.this, AppConfig.INSTANCE.getFilingUrl(), "");
                }
            });
        } else {
            setBinding.tvAppNo.setVisibility(View.GONE);
        }

        SetActivity activity = this;
        // Each listener forwards to a static handler with this activity, so the handlers act on
        // the instance passed to them.
        setBinding.itemUserAgreement.setOnClickListener(view -> onUserAgreementClick(activity, view));
        setBinding.itemPrivacyPolicy.setOnClickListener(view -> onPrivacyPolicyClick(activity, view));
        setBinding.itemPrivateSet.setOnClickListener(view -> onPrivateSettingsClick(activity, view));
        setBinding.tvLogout.setOnClickListener(view -> onLogoutClick(activity, view));
        setBinding.itemCancelAccount.setOnClickListener(view -> onCancelAccountClick(activity, view));

        // The logout row is wired before this check, so hiding it only removes it from view and
        // its listener stays attached.
        if (!FeatureFlags.INSTANCE.shouldShowLogout()) {
            setBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    public static final void onUserAgreementClick(SetActivity activity, View view) {
        // true selects the user agreement; the privacy handler below passes false.
        WebActivity.Companion.openAgreement(activity, true);
    }

    public static final void onPrivacyPolicyClick(SetActivity activity, View view) {
        WebActivity.Companion.openAgreement(activity, false);
    }

    public static final void onPrivateSettingsClick(SetActivity activity, View view) {
        PrivateSetActivity.launcher.launch(activity);
    }

    /**
     * The session is cleared and the logout event posted only when the user is logged in.
     * navigateToLogin runs in both cases, so for a guest this button just opens login, which
     * matches the "去登录" label set in onResume.
     */
    public static final void onLogoutClick(SetActivity activity, View view) {
        UserManager userSession = UserManager.getInstance();
        if (userSession.isLoggedIn()) {
            userSession.logout();
            ToastUtils.show("已退出登录");
            // Posted after logout(), so subscribers see the session already cleared.
            EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_LOGOUT));
        }
        activity.navigateToLogin();
    }

    public static final void onCancelAccountClick(SetActivity activity, View view) {
        // A guest gets a toast and no dialog.
        if (!UserManager.getInstance().isLoggedIn()) {
            ToastUtils.show("您未登陆账号");
        } else {
            activity.showCancelAccountDialog();
        }
    }

    /**
     * Configures the confirm dialog's colours and texts. The cancel button reads as continuing the
     * cancellation and the ok button as going back. highLightText lists the phrase to emphasise in
     * the dialog.
     */
    public final void showCancelAccountDialog() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.bigBackground = DialogBgDrawableRes.dialogBg;
        dialogBean.smallBackground = DialogColorRes.smallBackground;
        dialogBean.titleColor = ColorRes.titleColor;
        dialogBean.contentColor = ColorRes.grayColor;
        dialogBean.cancelColor = ColorRes.grayColor;
        dialogBean.okColor = ColorRes.okColor;
        dialogBean.cancelBgColor = DialogColorRes.cancelBgColor;
        dialogBean.okBgColor = DialogColorRes.okBgColor;
        dialogBean.title = "注销帐户";
        dialogBean.content = getResources().getString(DialogStringRes.contentText);
        dialogBean.isBlur = false;
        dialogBean.cancel = "继续注销";
        dialogBean.ok = "返回";
        dialogBean.cancelNormalColor = ColorRes.grayColor;
        dialogBean.highLightText = new String[]{"不可恢复的操作"};

        DialogHelper.showTextDialog(this, dialogBean, new DialogCallback() {
            @Override
            public void onNeverClick(View view) {
                // One fixed openId is refused with a toast and never reaches forceLogout; every
                // other id goes on to cancellation.
                if (TextUtils.equals(UserManager.getInstance().getOpenId(), "7632")) {
                    ToastUtils.show("应用商店测试账号，请勿注销");
                } else {
                    forceLogout(SetActivity.this);
                }
            }

            // Empty, so the go-back choice starts nothing.
            @Override
            public void onOkClick(View view) {
            }

            // This override and the others below only delegate to the interface defaults.
            @Override
            public void onPermissionFailure(List list) {
                DialogCallback.super.onPermissionFailure(list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List list) {
                DialogCallback.super.onPermissionFailureWithAskNeverAgain(list);
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallback.super.onPermissionStatus(list);
            }

            @Override
            public void onPermissionSuccess() {
                DialogCallback.super.onPermissionSuccess();
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.super.onProtocalClick();
            }

            @Override
            public void onSuspendWindowStatus(boolean enabled) {
                DialogCallback.super.onSuspendWindowStatus(enabled);
            }
        });
    }

    /**
     * Static entry used by the dialog callback; it calls logout() on the given activity.
     */
    public static final void forceLogout(SetActivity activity) {
        activity.logout();
    }

    public final void logout() {
        // When isReviewMode is true, the skin is unregistered and no cancelAccount request is
        // made, so no toast or navigation follows from this path. A null skin makes that branch a
        // no-op.
        if (AppConfig.INSTANCE.isReviewMode()) {
            ISkin skin = Router.INSTANCE.skin();
            if (skin != null) {
                skin.unRegister(this);
            }
        } else {
            SetViewModel setViewModel = viewModel;
            if (setViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                setViewModel = null;
            }
            // The result comes back asynchronously through accountCancelled and is handled by
            // onAccountCancelled.
            setViewModel.cancelAccount();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A ViewModelProvider scoped to this activity returns the same SetViewModel instance while
        // the activity's view-model store lives.
        this.viewModel = new ViewModelProvider(this).get(SetViewModel.class);
        Intrinsics.checkNotNullExpressionValue(this.viewModel, "ViewModelProvider(this)[SetViewModel::class.java]");

        SetActivity activity = this;
        // With this as LifecycleOwner, values are delivered only while the activity is at least
        // started. The emitted Long is passed on but the handler does not read it.
        this.viewModel.accountCancelled().observe(this, cancelledAt -> onAccountCancelled(activity, cancelledAt));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login shows current session data.
        UserManager userSession = UserManager.getInstance();
        String avatarUrl = userSession.getAvatarUrl();
        SetBinding setBinding = viewBiding;
        SetBinding setBinding2 = null;
        if (setBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            setBinding = null;
        }
        ImageLoader.load(this, setBinding.ivAvatar, avatarUrl, DrawableRes.defaultAvatar);

        String nickName = userSession.getNickname();
        // A null or empty nickname falls back to the TextRes default string.
        if (TextUtils.isEmpty(nickName)) {
            SetBinding setBinding3 = viewBiding;
            if (setBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding3 = null;
            }
            setBinding3.tvNickname.setText(getString(TextRes.defaultNickname));
        } else {
            SetBinding setBinding4 = viewBiding;
            if (setBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                setBinding4 = null;
            }
            setBinding4.tvNickname.setText(nickName);
        }

        // The button label follows login state: logout text when logged in, go-to-login text
        // otherwise. The return skips the guest branch below.
        if (userSession.isLoggedIn()) {
            SetBinding setBinding5 = viewBiding;
            if (setBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            } else {
                setBinding2 = setBinding5;
            }
            setBinding2.tvLogout.setText("退出登录");
            return;
        }
        SetBinding setBinding6 = viewBiding;
        if (setBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            setBinding2 = setBinding6;
        }
        setBinding2.tvLogout.setText("去登录");
    }

    public static final void onAccountCancelled(SetActivity activity, Long cancelledAt) {
        // The guard skips the toast, the logout and the navigation when the activity is finishing
        // or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtils.show("账号注销成功");
            UserManager.getInstance().logout();
            EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_LOGOUT));
            activity.navigateToLogin();
        }
    }

    /**
     * 审核模式下通过路由打开登录页，否则直接启动 LoginActivity
     */
    public final void navigateToLogin() {
        // A null skin leaves the user on this screen. This method does not finish the activity in
        // either branch.
        if (AppConfig.INSTANCE.isReviewMode()) {
            IBaseRouter skin = Router.INSTANCE.skin();
            if (skin != null) {
                skin.startApp(this, "loginActivity", null);
            }
        } else {
            LoginActivity.Companion.start(this);
        }
    }
}
