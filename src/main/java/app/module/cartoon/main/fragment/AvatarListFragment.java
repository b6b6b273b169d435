/*
 * Shows a loading state, asks the presenter for avatar types, and then either shows an error with
 * retry or builds one HairStyleFragment tab per non-null type in a ViewPager tied to a
 * MagicIndicator. initView reads the stored gender flag and finds the views. initData calls
 * reloadData, and onRetry calls it again after a failure. onAvatarTypesLoaded uses stateView,
 * viewPager and magicIndicator without null checks, so the views found in initView must exist by
 * the time the presenter answers.
 */
package app.module.cartoon.main.fragment;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torrilia.commonlib.ui.widget.state.RetryListener;
import com.torrilia.commonlib.ui.widget.state.StateView;

import app.common.lib.base.BaseFragment;
import prefs.SpHelper;
import com.app.common.widget.tab.TabIndicatorHelper;
import com.app.common.widget.tab.TabFragmentAdapter;
import app.module.cartoon.LayoutIds;
import app.core.res.ViewIds;
import app.module.cartoon.main.mvp.AvatarListPresenter;
import app.module.cartoon.main.mvp.AvatarListView;

import isay.bmoblib.appmm.cartoon.AvatarType;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AvatarListFragment extends BaseFragment<AvatarListPresenter> implements View.OnClickListener
        , AvatarListView, RetryListener {

    /**
     * 选择页面是否默认选中男
     */
    public static boolean male = true;

    public static AvatarListFragment newInstance() {
        return new AvatarListFragment();
    }

    private StateView stateView;
    private MagicIndicator magicIndicator;

    private ViewPager viewPager;

    /**
     * 重新加载，点击重试
     */
    @Override
    public void onRetry() {
        reloadData();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_cartoon_avatar_list;
    }


    /**
     * The null checks let this run before the views or presenter exist; it shows the loading
     * state, then the answer comes back through onAvatarTypesLoaded.
     */
    private void reloadData() {
        if (stateView != null) {
            stateView.showLoading();
        }
        if (presenter != null) {
            presenter.loadAvatarTypes();
        }
    }


    /**
     * Setup Tabs
     */
    private void setupTabs(ViewPager viewPager, MagicIndicator magicIndicator, List<AvatarType> sexes) {
        // Only the page on screen is resumed and the other pages stay started. Each type string
        // serves as both the tab title and the fragment's argument, and null types are skipped for
        // both, so titles and pages stay index-aligned.
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        List<String> titles = new ArrayList<>();
        List<HairStyleFragment> mFragments = new ArrayList<>();
        for (AvatarType type : sexes) {
            if (null == type) {
                continue;
            }
            titles.add(type.getType());
            HairStyleFragment fragment = HairStyleFragment.newInstance(type.getType());
            mFragments.add(fragment);
            mAdapter.addFragment(fragment, type.getType());
        }
        // The limit equals the page count so pages already created are kept when swiping; with 3
        // types the limit is 3 and no list is torn down.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(mAdapter);
        /**头部导航配置*/
        new TabIndicatorHelper(getContext(), titles, viewPager, magicIndicator,false)
                .setTextSizes(16, 20)
                .setPaddings(15, 15)
                .initNavigator();
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onAvatarTypesLoaded(List<AvatarType> sexes) {

        // A null or empty list shows the error view with this fragment as retry listener, so
        // tapping retry leads to onRetry and a new load.
        if (sexes == null || sexes.size() <= 0) {
            stateView.setListener(this);
            stateView.showError();
        } else {
            setupTabs(viewPager, magicIndicator, sexes);
            stateView.hide();
        }

    }

    @Override
    public AvatarListPresenter createPresenter() {
        return new AvatarListPresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initData() {
        super.initData();
        reloadData();
    }

    @Override
    protected void initView() {
        // Read here, before the views are looked up.
        male = SpHelper.getBoolean("key_gender", true);
        stateView = rootView.findViewById(ViewIds.view_state_cartoon_avatar);
        magicIndicator = rootView.findViewById(ViewIds.sex_magic_indicator);
        viewPager = rootView.findViewById(ViewIds.view_pager_sex);
    }

}
