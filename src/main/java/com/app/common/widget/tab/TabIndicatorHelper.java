/*
 * Holds tab titles, the ViewPager, the MagicIndicator and styling values. initNavigator installs a
 * new CommonNavigator with a TabIndicatorAdapter into the indicator. The adapter reads the styling
 * fields when it builds each title view. So setTextSizes and setPaddings take effect only if
 * called before initNavigator: pass false to the constructor, configure, then call initNavigator.
 * The installed navigator is a separate instance, not this object.
 */
package com.app.common.widget.tab;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabIndicatorHelper extends CommonNavigator {

    public String[] titles;

    public ViewPager viewPager;

    public MagicIndicator magicIndicator;

    /**
     * Text sizes are passed to TextView.setTextSize, which treats them as sp; paddings are in dp.
     */
    int normalSize = 16;
    int selectedTextSize = 24;
    int leftPadding = 15;
    int rightPadding = 10;

    public TabIndicatorHelper(Context context, List<String> titles, ViewPager viewPager, MagicIndicator magicIndicator, boolean initNavigator) {
        super(context);
        if (titles != null) {
            // Copies the list into an array, so later changes to the caller's list do not affect
            // the tabs.
            this.titles = new String[titles.size()];
            for (int i = 0; i < titles.size(); i++) {
                this.titles[i] = titles.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        if (initNavigator) {
            initNavigator();
        }
    }

    public TabIndicatorHelper setPaddings(int leftPadding, int rightPadding) {
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        return this;
    }

    /**
     * Requires magicIndicator to be non-null.
     */
    public void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new TabIndicatorAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
    }

    public TabIndicatorHelper setTextSizes(int normalSize, int selectedTextSize) {
        // A negative argument keeps the current value: setTextSizes(-1, 20) changes only the
        // selected size.
        if (normalSize >= 0)
            this.normalSize = normalSize;
        if (selectedTextSize >= 0)
            this.selectedTextSize = selectedTextSize;
        return this;
    }
}
