/*
 * Loads avatar categories through AvatarListPresenter and builds one tab and one HairStyleFragment
 * per category, shown in a ViewPager that is tied to a MagicIndicator. init reads the saved gender
 * flag and looks up the views. loadData then asks the presenter for the types, and
 * onAvatarTypesLoaded builds the tabs with the views found in init.
 */
package com.torrilia.cartoonlib.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.framework.ui.head.NormalHeadView;

import isay.bmoblib.appmm.cartoon.AvatarType;

import java.util.ArrayList;
import java.util.List;

import lib.cartoon.core.R;
import app.module.cartoon.main.fragment.HairStyleFragment;
import app.module.cartoon.main.mvp.AvatarListPresenter;
import app.module.cartoon.main.mvp.AvatarListView;
import app.common.framework.base.BaseActivity;
import prefs.SpHelper;
import com.app.common.widget.tab.TabFragmentAdapter;
import com.app.common.widget.tab.TabIndicatorHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * des 男女切换页面
 **/
public class AvatarListActivity extends BaseActivity<AvatarListPresenter> implements AvatarListView {

    private ViewPager viewPager;
    private MagicIndicator indicator;
    private NormalHeadView headView;

    /**
     * Public and static, and re-read from the "key_gender" preference on every init, defaulting to
     * true when nothing is stored.
     */
    public static boolean isMale = true;


    @Override
    protected int getInitLayoutId() {
        return R.layout.h_activity_hair_list_acriviry;
    }

    @Override
    protected void init() {
        isMale = SpHelper.getBoolean("key_gender", true);

        headView = findViewById(R.id.head_view);

        indicator = findViewById(R.id.sex_magic_indicator);
        viewPager = findViewById(R.id.view_pager_sex);
    }

    @Override
    public AvatarListPresenter installPresenter() {
        return new AvatarListPresenter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadAvatarTypes();
    }

    @Override
    public void onAvatarTypesLoaded(List<AvatarType> types) {
        // A null or empty result sets no adapter, so the pager stays empty.
        if (types == null || types.size() <= 0) {
            return;
        }
        setupTabs(viewPager, indicator, types);
    }


    private void setupTabs(ViewPager viewPager, MagicIndicator magicIndicator, List<AvatarType> list) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(
                getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (AvatarType type : list) {
            // Null entries are skipped, so titles, fragments and adapter pages stay aligned index
            // by index.
            if (type == null) {
                continue;
            }
            titleList.add(type.getType());
            HairStyleFragment fragment = HairStyleFragment.newInstance(type.getType());
            fragmentList.add(fragment);
            adapter.addFragment(fragment, type.getType());
        }
        // The limit equals the page count, which keeps every fragment alive; with 4 types the
        // limit is 4. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment is
        // resumed.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);

        boolean isMine = false;
        TabIndicatorHelper helper =
                new TabIndicatorHelper(this, titleList, viewPager, magicIndicator, isMine);
        helper.setTextSizes(16, 20).setPaddings(15, 15).initNavigator();

        // Bound after initNavigator so the indicator follows page scrolls and selections.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
