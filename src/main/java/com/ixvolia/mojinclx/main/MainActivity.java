/*
 * Runs the main tab screen, keeping a FragmentTabWidget and a ViewPager in step in both
 * directions, with tabs from TabConfig and a report entry that opens ReportActivity.
 * TabSwitchEvent lets other code pick a tab by its tag. onPause runs checks guarded by flags:
 * consent, skin config, a verification upload at most once per instance, a startup task at most
 * once, then page stats. onResume reveals the report entry from the second resume when switch "r"
 * is on, and opens the evaluation page once for logged-in non-VIP users, remembered in SpHelper.
 */
package com.ixvolia.mojinclx.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.tab.FragmentTabWidget;
import com.common.bmob.verify.VerifyGuoShenHelper;
import com.drameria.yee.common.router.ISkin;
import com.drameria.yee.common.router.Router;
import com.velnonex.ding.mine.ui.evaluate.GoodShowActivity;
import com.velnonex.ding.mine.ui.report.ReportActivity;

import java.util.List;

import account.StartupTask;
import account.UsageState;
import account.UserInfo;
import base.BaseActivity;
import com.app.common.util.ClickUtils;
import config.FeatureFlags;
import config.SwitchConfig;
import consent.ConsentChecker;
import databinding.ActivityMainBinding;
import event.TabSwitchEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import account.LoginState;
import navigation.TabConfig;
import stats.PageStats;
import app.base.core.util.NetworkUtils;
import prefs.SpHelper;
import model.TabItem;
import com.app.common.widget.tab.TabFragmentAdapter;
import umeng.UmengUtils;
import viewmodel.MainViewModel;

public final class MainActivity extends BaseActivity implements FragmentTabWidget.OnTabSelectedListener {

    /**
     * Assigned in inflateBinding; every other method dereferences it.
     */
    public ActivityMainBinding binding;
    public MainViewModel viewModel;

    /**
     * Stays false while offline or before switches load, so later pauses try again; once true,
     * StartupTask is not run again by this instance.
     */
    public boolean hasStartupTaskRun;
    /**
     * Set before the "pr" switch is checked, so a switched-off upload still uses up the single
     * attempt.
     */
    public boolean verifyRequested;

    /**
     * Lets onResume tell the first resume (0) from returns to the screen.
     */
    public int resumeCount;

    @Override
    public void bindListeners() {
        setupContent();
    }

    public final void setupContent() {
        List<TabItem> tabs = TabConfig.INSTANCE.getTabs();
        binding.tabWidget.setTabItems(tabs);
        LinearLayout layReport = binding.layReport;
        ClickUtils.setOnClickListener(
                layReport,
                new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        this.click(view);
                        return Unit.INSTANCE;
                    }

                    public void click(View it) {
                        ReportActivity.launcher.launch(MainActivity.this);
                    }
                });
        // With this behaviour only the visible page's fragment is moved to RESUMED; the others
        // stop at STARTED.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        TabConfig.INSTANCE.setAdapterItems(adapter, tabs);
        binding.viewPager.setAdapter(adapter);
        // Page swipes update the tab here, and tab taps update the page through onTabSelected,
        // keeping both in step.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        // A limit equal to the page count keeps every page's fragment alive once created instead
        // of destroying distant ones.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabWidget.setOnTabSelectedListener(this);
        binding.tabWidget.setCurrentTab(0);
        TabSwitchEvent.INSTANCE.observe(this, value -> selectTab(value));
    }

    public final void selectTab(String target) {
        int index = binding.tabWidget.indexOfTag(target);
        // Tags that are not found, or give an index beyond the tab count, are ignored and leave
        // the page unchanged.
        if (index >= 0 && index < binding.tabWidget.getTabCount()) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            binding.tabWidget.setCurrentTab(position);
        }
    };

    @Override
    public void onTabSelected(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UmengUtils.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Repeats the consent check on every pause until consent is recorded.
        if (!ConsentChecker.hasConsented()) {
            new ConsentChecker().check();
        }
        ISkin skin = Router.INSTANCE.skin();
        if (skin != null) {
            skin.checkConfig();
        }
        // Needs membership or active usage; for example, a member's first pause sets the flag, and
        // later pauses skip this block even if the upload was switched off.
        if (!this.verifyRequested && (UserInfo.isMember() || UsageState.INSTANCE.isActive())) {
            this.verifyRequested = true;
    
            if (!SwitchConfig.INSTANCE.getSwitch("pr", false)) {
                String channelId = UmengUtils.INSTANCE.getChannelId();
                VerifyGuoShenHelper.up(FeatureFlags.INSTANCE.getChannel(), channelId, UserInfo.getUserType());
            }
        }
        // Needs both loaded switches and a network connection; if either is missing the flag stays
        // false and the next pause retries.
        if (!this.hasStartupTaskRun && SwitchConfig.INSTANCE.isLoaded()) {
            if (NetworkUtils.isNetworkConnected()) {
                this.hasStartupTaskRun = true;
                StartupTask.run();
            }
        }
        // Runs on every pause, whether or not the guarded steps above ran.
        PageStats.INSTANCE.report();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume; from the second on, the entry is shown when "r" is on, and
        // nothing here hides it again.
        if (this.resumeCount > 0) {
            if (SwitchConfig.INSTANCE.isSwitchOn("r")) {
                this.binding.layReport.setVisibility(View.VISIBLE);
            }
        }
        ++this.resumeCount;
        if (UsageState.INSTANCE.isLoggedIn()) {
            if (!LoginState.isVip() && !SpHelper.getBoolean("keySpShowCompleteEvaluate", false)) {
                // The flag is saved before launching, so the evaluation page opens at most once
                // while this preference is kept.
                SpHelper.put("keySpShowCompleteEvaluate", Boolean.TRUE);
                GoodShowActivity.companion.start(this, false);
            }
        }
    }

    @Override
    public void inflateBinding() {
        // Must run before any method that uses binding, since it is the only place binding is
        // assigned.
        ActivityMainBinding inflated = ActivityMainBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
    }
}
