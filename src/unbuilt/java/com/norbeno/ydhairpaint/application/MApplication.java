/*
 * Starts the app: each launch registers the router module and pre-initializes analytics, then runs
 * the full SDK setup (core initializer, analytics, crash reporting) only once the agreement has
 * been shown.
 */
package com.norbeno.ydhairpaint.application;

import com.tencent.bugly.crashreport.CrashReport;

import com.app.main.application.App;
import app.common.core.module.ModuleRegistry;
import app.core.base.util.analytics.AnalyticsHelper;
import app.core.feature.common.privacy.agreement.AgreementManager;
import app.module.feature.router.AppRouter;
import app.vip.config.CartoonProductConfig;
import init.sdk.core.AppInitializer;

public class MApplication extends App
{

    //初始化崩溃上报
    private void initCrashReport()
    {
        // The third argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    //注册模块
    private void registerModules()
    {
        AppRouter appModule = new AppRouter();
        ModuleRegistry.getInstance().register( 0, appModule);
    }

    /**
     * onCreate calls this only when the agreement was already shown; otherwise these SDKs stay
     * uninitialized until another caller runs it.
     */
    public void initSdks()
    {
        // 初始化 AppInitializer
        AppInitializer.init(this);

        // 初始化统计SDK
        AnalyticsHelper.init(this, "YOUR_ANALYTICS_APP_KEY", CartoonProductConfig.getChannelCode());

        // 初始化其他SDK
        initCrashReport();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // 注册模块
        registerModules();

        // 预初始化统计SDK
        AnalyticsHelper.preInit(this, "YOUR_ANALYTICS_APP_KEY", CartoonProductConfig.getChannelCode());

        // 协议已确认时初始化SDK
        if (AgreementManager.isAgreementShown())
        {
            // When this branch is skipped, analytics has only been pre-initialized.
            initSdks();
        }
    }
}
