/*
 * Hosts the main screen: a ViewPager of four fragments driven by a bottom tab widget, plus a
 * report entry. init builds the pager using MainBottomLabView.tabTitles, whose first four entries
 * label the pages in order. Tab taps move the pager through onTabSelected, while page changes go
 * to a HomePageChangeListener that holds this activity. loadData initializes FaceSdkHelper, and
 * every activity result is handed to ImagePicker. Back sends the app to the launcher instead of
 * finishing.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.norbeno.ydhairpaint.ui.fragment.MineFragment;
import com.norbeno.ydhairpaint.ui.widget.MainBottomLabView;
import com.torrilia.cartoon.R;
import com.torrilia.facelib.baidu.FaceSdkHelper;

import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.base.framework.ui.tab.FragmentTabWidget;
import com.app.common.widget.tab.TabFragmentAdapter;
import com.velnonex.ding.mine.ui.report.ReportActivity;
import picker.ImagePicker;
import app.module.cartoon.main.fragment.AvatarListFragment;

public class HomeActivity extends BaseActivity implements FragmentTabWidget.OnTabSelectedListener, View.OnClickListener {

    /**
     * Both views are set by HomeActivity_ViewBinding and must be non-null before initViewPager
     * runs.
     */
    ViewPager mViewPager;
    FragmentTabWidget mTabLayout;
    
    /**
     * Created while the activity is being constructed, but only attached to the pager in
     * initViewPager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new HomePageChangeListener(this);


    /**
     * Page positions 0 to 3 follow the addFragment order. Tabs line up with them because both use
     * the same titles array, which therefore needs at least four entries.
     */
    private void initViewPager(){
        String[] tabTitles = MainBottomLabView.tabTitles;
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), 1);

        adapter.addFragment(app.module.cartoon.main.fragment.HomeFragment.newInstance(), tabTitles[0]);
        adapter.addFragment(app.face.feature.ui.home.HomeFragment.newInstance(), tabTitles[1]);
        adapter.addFragment(AvatarListFragment.newInstance(), tabTitles[2]);
        adapter.addFragment(MineFragment.newInstance(), tabTitles[3]);

        mViewPager.setAdapter(adapter);
        mTabLayout.addTabs(MainBottomLabView.items(tabTitles));
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        // The limit equals the page count, 4, so every fragment is kept once it has been created
        // and switching tabs does not rebuild any of them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setOnTabSelectedListener(this);
        // The tab listener is attached before the first tab is selected. If the widget reports
        // that selection, the pager follows it to page 0.
        mTabLayout.setCurrentTab(0);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    protected int getInitLayoutId() {
        return R.layout.h_activity_home;
    }

    @Override
    protected void init() {
        initViewPager();
        findViewById(R.id.lay_report).setOnClickListener(this);

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Runs after the base loadData, not in init, so SDK setup happens in the data-loading
        // step.
        FaceSdkHelper.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded whatever their request code, after the base class has handled
        // them.
        ImagePicker.INSTANCE.dispatch(requestCode, resultCode, data);
    }

    // Back sends the app to the home screen instead of closing this activity
    @Override
    public void onBackPressed() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // setFlags replaces any existing flags, and the category below marks the intent as a
        // request for the home screen.
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    public void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        // Only the report row is handled here. Other ids fall through with no action.
        switch (view.getId()) {
            case R.id.lay_report:
                ReportActivity.launcher.launch(this);
                break;
        }
    }
}
