package com.norbeno.ydhairpaint.ui.rq.activity;

import androidx.viewpager.widget.ViewPager;

/** HomeActivity's pager listener: a swiped-to page selects its tab. */
class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mTabLayout.setCurrentTab(position);
    }
}
