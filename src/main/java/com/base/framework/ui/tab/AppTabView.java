/*
 * Single bottom-tab cell that inflates the tab item layout and shows the TabItem's title and icon.
 * It remembers its position so the containing tab widget can identify it on click.
 * setSelectedStatus switches text color and icon between the item's selected and normal resources,
 * where -1 marks any unset resource.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.TabItem;

import res.Ids;
import res.Layouts;

public class AppTabView extends LinearLayout {
    public TabItem tab;

    public TextView titleView;
    public ImageView iconView;

    /**
     * Position assigned by the owner; FragmentTabWidget uses it as the child index when selecting.
     */
    public int index;

    public AppTabView(Context context, TabItem tab, int index) {
        super(context);
        this.index = index;
        this.tab = tab;
        initViews();
    }

    public int getIndex() {
        return index;
    }

    public void setSelectedStatus(boolean selected) {
        int selectedIcon = tab.getSelectedIcon();
        int normalIcon = tab.getNormalIcon();

        // Stays -1 when the color resource for this state is unset; otherwise it holds the
        // resolved color value.
        int color;
        if (selected) {
            color = tab.getSelectedColor() != -1 ? getContext().getColor(tab.getSelectedColor()) : -1;
            if (tab.getSelectedColor() != -1) {
                titleView.setTextColor(color);
            }
            // 选中状态优先使用选中Icon。
            if (selectedIcon != -1) {
                iconView.setImageResource(selectedIcon);
            } else if (normalIcon != -1){
                iconView.setImageResource(normalIcon);
            }
            // With both icons present the icon itself shows the state, so no tint is applied; with
            // only selectedIcon set, both states show that icon and only the tint tells them
            // apart.
            if (selectedIcon != -1 && normalIcon != -1) {
                return;
            }
        } else {
            color = tab.getNormalColor() != -1 ? getContext().getColor(tab.getNormalColor()) : -1;
            if (tab.getNormalColor() != -1) {
                titleView.setTextColor(color);
            }
            // 未选中状态优先使用普通Icon。
            if (normalIcon != -1) {
                iconView.setImageResource(normalIcon);
            } else if (selectedIcon != -1){
                iconView.setImageResource(selectedIcon);
            }
            if (selectedIcon != -1 && normalIcon != -1) {
                return;
            }
        }
        // 未同时设置两种Icon时，用代码设置Icon的颜色。
        iconView.setColorFilter(color);
    }

    public final void initViews() {
        View.inflate(getContext(), Layouts.tabItem, this);
        titleView = findViewById(Ids.tabTitle);
        iconView = findViewById(Ids.tabIcon);

        // initViews runs from the constructor, so tab must already be assigned; the cell ends in
        // the unselected state.
        titleView.setText(tab.getTitle());
        if (tab.getNormalIcon() != -1) {
            iconView.setImageResource(tab.getNormalIcon());
        }

        setSelectedStatus(false);
    }
}
