/*
 * Starts the app in two stages. initLibraries runs on every launch and covers setup not tied to
 * the privacy flag: context, regular config, lifecycle, router manifest, module registry, theme
 * colour, Umeng pre-init and early startup tasks. initAppServices runs from onCreate only when
 * PrivacyState reports agreement. It finishes Umeng setup, registers services, starts Bmob unless
 * the app type is "skin", starts background tasks and hooks activity callbacks.
 */
package com.ixvolia.mojinclx;

import android.app.Application;
import android.text.TextUtils;

import com.comm.regular.RegularConfig;
import com.comm.regular.bean.RegularBean;
import com.common.bmob.BmobUtils;
import com.drameria.yee.common.router.ManifestParser;
import com.torrilia.cartoon.R;

import config.FeatureFlags;
import keys.AppKeys;
import lifecycle.AppLifecycle;
import privacy.PrivacyState;
import provider.AppServiceProvider;
import service.ServiceLocator;
import startup.StartupTasks;
import tasks.BackgroundTasks;
import theme.ThemeColors;
import umeng.UmengUtils;
import app.base.core.util.ContextProvider;

public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initLibraries();
        // Without agreement onCreate never reaches the second stage, so none of its services or
        // callbacks are set up at launch.
        if (PrivacyState.isAgreed()) {
            initAppServices();
        }
    }

    public final void initLibraries() {
        ContextProvider.init(this);
        RegularConfig.getInstance().setApplication(this).setRegularBean(new RegularBean(this));
        AppLifecycle.INSTANCE.init(this);
        ManifestParser.init();
        // id 0: the pages ModuleRegistry's callers open by name (RechargeFragment's VIP-detail link), as MApplication does
        app.common.core.module.ModuleRegistry.getInstance().register(0, new app.module.feature.router.AppRouter());
        ThemeColors.setPrimaryColor(this, R.color.regularPrimary);
        String channel = FeatureFlags.INSTANCE.getChannel();
        // Pre-init uses the same key and channel that init passes in the second stage.
        UmengUtils.INSTANCE.preInit(this, AppKeys.INSTANCE.getUmengKey(), channel);
        StartupTasks.INSTANCE.runEarly();
    }

    public final void initAppServices() {
        String channel = FeatureFlags.INSTANCE.getChannel();
        UmengUtils.INSTANCE.init(this, AppKeys.INSTANCE.getUmengKey(), channel);
        ServiceLocator.INSTANCE.register(new AppServiceProvider());

        // TextUtils.equals is null-safe, so a null app type counts as "not skin" and Bmob is
        // started.
        if (!TextUtils.equals(FeatureFlags.INSTANCE.getAppType(), "skin")) {
            BmobUtils.INSTANCE.init(AppKeys.INSTANCE.getBmobAppId(), AppKeys.INSTANCE.getBmobApiKey(), null);
        }
        BackgroundTasks.INSTANCE.start();
        UmengUtils.INSTANCE.configure(null);
        registerActivityCallbacks();
    }

    public final void registerActivityCallbacks() {
        // Only reached through initAppServices, so SettingStatus hears about activities only once
        // agreement holds.
        AppLifecycle.INSTANCE.registerActivityCallbacks(new ActivityCallbacks());
    }
}
