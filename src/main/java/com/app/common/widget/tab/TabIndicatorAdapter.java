/*
 * Feeds a MagicIndicator navigator from a TabIndicatorHelper. The tab count comes from the
 * helper's titles array. Each title view takes the helper's paddings and text sizes. Tapping a
 * title moves the helper's ViewPager to that index. The indicator is a fixed-size line under the
 * selected tab.
 */
package com.app.common.widget.tab;

import android.content.Context;

import com.app.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class TabIndicatorAdapter extends CommonNavigatorAdapter {

    final TabIndicatorHelper helper;

    TabIndicatorAdapter(TabIndicatorHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public int getCount() {
        // Needs the helper's titles array; a helper built from a null list leaves it null.
        return helper.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the width set here, so it is always 6dp by 3dp whatever
        // the title width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dp2px(3.0f));
        indicator.setLineWidth(ScreenUtils.dp2px(6.0f));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabTextView tabText = new TabTextView(context);
        tabText.setBottomPadding(3.0f);
        // The helper's paddings are in dp, 15 left and 10 right by default, and are converted to
        // pixels here.
        tabText.setPadding(UIUtil.dip2px(context, helper.leftPadding), 0, UIUtil.dip2px(context, helper.rightPadding), 0);
        tabText.setTextSizes(helper.normalSize, helper.selectedTextSize);
        tabText.setText(helper.titles[index]);
        tabText.setOnClickListener(view -> helper.viewPager.setCurrentItem(index));
        return tabText;
    }
}
