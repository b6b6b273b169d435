package com.norbeno.ydhairpaint.ui.widget;

import com.torrilia.cartoon.R;

import java.util.ArrayList;
import java.util.List;

import model.TabItem;

/** Tab titles of the two ydhairpaint hosts (MainActivity: TITLES, HomeActivity: tabTitles) and their tab bar items. */
public final class MainBottomLabView {

    public static final String[] TITLES = {"首页", "推荐", "排行", "我的"};
    public static final String[] tabTitles = {"卡通", "颜值", "头像", "我的"};

    private MainBottomLabView() {
    }

    public static List<TabItem> items(String[] titles) {
        List<TabItem> items = new ArrayList<>();
        for (String title : titles) {
            items.add(new TabItem(title, title, -1, -1, R.color.tab_selected, R.color.tab_normal));
        }
        return items;
    }
}
