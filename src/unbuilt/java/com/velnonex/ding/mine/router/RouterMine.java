package com.velnonex.ding.mine.router;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.drameria.yee.common.router.IMine;
import com.drameria.yee.common.router.Router;
import com.velnonex.ding.mine.ui.feedback.FeedbackActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;
import com.velnonex.ding.mine.ui.web.WebActivity;

import vipmodel.VipViewModel;

import dialogmodel.DialogContent;
import dialogmodel.DialogListener;

import dialoghelper.DialogHelper;

import app.base.core.mvp.dialog.BaseDialog;

import minehome.MineFragmentFactory;
import minehome.MineViewModel;

import client.feature.app.recharge.ui.RechargeFragment;

import app.main.module.ui.dialog.LoginDialog;
import app.main.module.ui.dialog.RechargeDialog;

/**
 * 我的模块的路由实现类
 */
public final class RouterMine implements IMine {

    @Override
    public void init() {
        Router.INSTANCE.register(1, this);
    }

    @Override
    public void startApp(Context context, String activityTag, String msg) {
        if (context == null) return;
        if (TextUtils.equals(activityTag, "vipActivity")) {
            if (TextUtils.equals(msg, "1")) {
                VipActivity.Companion.launch(context, true);
            }else {
                VipActivity.Companion.launch(context, false);
            }
        }else if (TextUtils.equals(activityTag, "loginActivity")) {
            LoginActivity.Companion.start(context);
        } else if (TextUtils.equals(activityTag, "webActivity")) {
            WebActivity.Companion.start(context, activityTag, msg);
        } else if (TextUtils.equals(activityTag, "feedbackActivity")) {
            FeedbackActivity.Companion.start(context);
        }
    }

    @Override
    public androidx.fragment.app.Fragment getMineFragment() {
        return MineFragmentFactory.INSTANCE.create();
    }

    @Override
    public void pay(Context context, int goodId) {
        VipViewModel vipViewModel = new VipViewModel();
        vipViewModel.init(context);
        vipViewModel.startPay(goodId);
    }

    @Override
    public void showDialog(Activity activity, DialogContent dialogContent, FragmentManager fm) {
        DialogHelper.INSTANCE.showContentDialog(activity, dialogContent, fm);
    }

    @Override
    public void showDialog(Activity context, View view, FragmentManager fm) {
        DialogHelper.INSTANCE.showViewDialog(context, view, fm);
    }

    @Override
    public void showDialog(Activity context, Bitmap bitmap, FragmentManager fm) {
        DialogHelper.INSTANCE.showBitmapDialog(context, bitmap, fm);
    }

    @Override
    public void showDialog(Activity activity, View view, boolean cancelable,
                                  boolean isCancel, DialogListener dialogListener, FragmentManager fm) {
        DialogHelper.INSTANCE.showOptionsDialog(activity, view, cancelable, isCancel, dialogListener, fm);
    }

    @Override
    public void checkVip() {
        MineViewModel mineViewModel = new MineViewModel();
        mineViewModel.checkVip();
    }

    @Override
    public androidx.fragment.app.Fragment getRechargeFragment(String source) {
        return RechargeFragment.newInstance(source);
    }

    @Override
    public BaseDialog showLoginDialog(FragmentManager fragmentManager) {
        return LoginDialog.show(fragmentManager);
    }

    @Override
    public BaseDialog showRechargeDialog(FragmentActivity activity,
                                        String source) {
        return activity == null
                ? null
                : RechargeDialog.show(activity, source);
    }

    @Override
    public void startWebActivity(Context context, String url, String title) {
        WebActivity.Companion.start(context, url,title);
    }
    @Override
    public void startWebActivity(Context context, boolean isHideStatusBar) {
        WebActivity.Companion.startWithFlag(context, isHideStatusBar);
    }

}
