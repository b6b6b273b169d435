/*
 * Keeps avatar images loaded around the visible page: each selection loads the chosen page plus
 * one neighbour, then stores the new position in the activity's currentIndex.
 */
package com.torrilia.cartoonlib.ui.activity;

import androidx.viewpager.widget.ViewPager;

class AvatarPageChangeListener implements ViewPager.OnPageChangeListener {

    final AvatarDetailActivity activity;

    AvatarPageChangeListener(AvatarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.loadImage(position);

        // Direction comes from the previous index, so it must be compared before it is
        // overwritten; e.g. moving 5 to 4 loads 3, while 5 to 6 loads 7.
        if(position < activity.currentIndex) {
            activity.loadImage(position-1);
        }else{
            activity.loadImage(position+1);
        }
        activity.currentIndex = position;

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
