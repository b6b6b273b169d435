/*
 * Hosts the main screen: a ViewPager with four fragments under a bottom tab widget. Tab selections
 * are forwarded to the pager by onTabSelected, while the pager's change listener has empty
 * callbacks. init binds the views and builds the pager, and loadData sets up the face SDK and
 * sends a statistics report. Every onResume repeats an auth key check. A back press needs a quick
 * second press, which sends the user to the home screen instead of finishing the activity.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.ydhairpaint.ui.fragment.MineFragment;
import com.norbeno.ydhairpaint.ui.widget.MainBottomLabView;
import com.torrilia.cartoon.R;
import com.torrilia.facelib.baidu.FaceSdkHelper;

import isay.bmoblib.appmm.statictis.BmobStatictisAppHelper;
import app.module.cartoon.main.fragment.HomeFragment;
import fragment.CircleFragment;
import app.module.cartoon.main.fragment.AvatarListFragment;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ClickUtils;
import com.app.common.util.ToastUtils;
import picker.ImagePicker;
import com.app.common.widget.tab.TabFragmentAdapter;
import com.base.framework.ui.tab.FragmentTabWidget;

public class MainActivity extends BaseActivity implements FragmentTabWidget.OnTabSelectedListener, View.OnClickListener {
    FragmentTabWidget mTabLayout;
    private ViewPager mViewPager;

    /**
     * Starts this activity from the given one with a plain intent that carries no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.h_activity_home;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Both views must be bound before initViewPager uses them.
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tab_layout);
        initViewPager();
    }


    @Override
    protected void loadData() {
        super.loadData();
        FaceSdkHelper.init();
        BmobStatictisAppHelper.report();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after the base class sees it, so the image picker can handle
        // requests it started.
        ImagePicker.INSTANCE.dispatch(requestCode, resultCode, data);
    }

    @Override
    public void onTabSelected(int position) {
        // The tab index and the pager index match because the fragments are added in tab order.
        mViewPager.setCurrentItem(position);
    }

    /**
     * 再按一次，退出APP
     */
    @Override
    public void onBackPressed() {
        // When isFastClick(1000L) is false, only a toast asking for another press is shown; when
        // it is true, the app leaves.
        boolean doubleBackToExit = ClickUtils.isFastClick(1000L);
        if (!doubleBackToExit) {
            ToastUtils.show("再按一次退出应用");
        } else {
            //模拟Home键操作
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Starting the HOME category intent puts the app in the background rather than
            // finishing this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    private void initViewPager() {
        // TITLES needs at least four entries, because indexes 0 to 3 are read below.
        String[] titles = MainBottomLabView.TITLES;
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), 1);
        //主页
        adapter.addFragment(HomeFragment.newInstance(), titles[0]);
        //推荐
        adapter.addFragment(AvatarListFragment.newInstance(), titles[1]);
        //排行
        adapter.addFragment(CircleFragment.Companion.newInstance(true), titles[2]);
        //我的
        adapter.addFragment(MineFragment.newInstance(), titles[3]);

        mViewPager.setAdapter(adapter);
        mTabLayout.addTabs(MainBottomLabView.items(titles));
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setOnTabSelectedListener(MainActivity.this);
        mTabLayout.setCurrentTab(0);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {

        }
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so returning from the download page checks again.
        initCheckAuth();
    }

    private void initCheckAuth() {
        String authKeResult = com.norbeno.auth.AuthChecker.getAuthKey();
        // An empty or null key opens a web page that asks the user to download the genuine app,
        // and this activity stays open underneath.
        if (TextUtils.isEmpty(authKeResult)) {
            WebViewActivity.start(MainActivity.this, "https://a.app.qq.com/o/simple.jsp?pkgname=com.torrilia.cartoon", "请下载正版APP应用");
        }
    }
}
