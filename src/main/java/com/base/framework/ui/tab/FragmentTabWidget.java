/*
 * Horizontal row of equally wide AppTabView cells that tracks the selected tab in currentIndex,
 * where -1 means none yet. A user click on a different tab selects it through setCurrentTab and
 * then notifies the OnTabSelectedListener. Calling setCurrentTab directly changes the selection
 * without notifying anyone.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import model.TabItem;

public class FragmentTabWidget extends LinearLayout {

    public float textSize = 11;
    public float selectedTextSize = 24;

    public int currentIndex = -1;
    public OnTabSelectedListener tabListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public FragmentTabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 去掉水平滚动条
        setHorizontalScrollBarEnabled(false);
        // 水平居中对齐
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onTabClick(View view) {
        int index = ((AppTabView) view).getIndex();
        // Clicking the tab that is already selected is ignored and does not notify the listener.
        if (index == currentIndex) {
            return;
        }
        setCurrentTab(index);
        if (tabListener != null) {
            tabListener.onTabSelected(index);
        }
    }

    public void setCurrentTab(int index) {
        if (index == currentIndex) {
            return;
        }
        // 默认都选中第一个。
        View view = getChildAt(currentIndex < 0 ? 0 : currentIndex);
        // With no children yet the call returns without recording the index, so setCurrentTab only
        // takes effect after tabs have been added.
        if (view == null) {
            return;
        }
        ((AppTabView)view).setSelectedStatus(false);

        view = getChildAt(index);
        if (view != null) {
            ((AppTabView)view).setSelectedStatus(true);
        }
        // Recorded even when no child exists at index; for example, index 5 with three tabs leaves
        // nothing highlighted but sets currentIndex to 5.
        currentIndex = index;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
    }

    public void addTabs(List<TabItem> datas) {
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            // Indices start at 0, so they match child positions only when the widget starts empty.
            addTab(i, datas.get(i));
        }
    }

    public void addTab(int index, TabItem tab) {
        AppTabView view = new AppTabView(getContext(), tab, index);
        view.setFocusable(true);
        view.setOnClickListener(this::onTabClick);

        // Width 0 with weight 1 gives each tab an equal share of the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(view, layoutParams);
    }
}
