/*
 * Bottom tab bar that keeps its TabItem list and rebuilds its tab views from that list whenever a
 * new one is set. It also reads text sizes from XML attributes, falling back to the parent's
 * defaults.
 */
package com.base.framework.ui.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import model.TabItem;

import res.Styleables;

public class MainBottomLabView extends FragmentTabWidget {

    public List<TabItem> tabItems = null;

    public MainBottomLabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.mainBottomLabView);
        // Missing attributes keep the inherited defaults, 11 and 24.
        textSize = array.getFloat(Styleables.mainBottomLabViewTextSize, textSize);
        selectedTextSize = array.getFloat(Styleables.mainBottomLabViewSelectedTextSize, selectedTextSize);
        array.recycle();
    }

    public int indexOfTag(String tag) {
        if (tabItems != null) {
            int size = tabItems.size();
            for (int i = 0; i < size; i++) {
                // Returns the first item whose tag equals tag, with null tags handled by
                // TextUtils.equals; -1 when none matches or no list is set.
                if (TextUtils.equals(tabItems.get(i).getTag(), tag)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public final void rebuildTabs() {
        if (tabItems != null) {
            List<TabItem> datas = new ArrayList<>();
            for (TabItem item : tabItems) {
                datas.add(item);
            }
            removeAllViews();
            // Reset so that nothing is selected after a rebuild; the next setCurrentTab then
            // deselects child 0 and selects its target.
            currentIndex = -1;
            addTabs(datas);
        }
    }

    public int getTabCount() {
        // Counts list items, not child views.
        return tabItems == null ? 0 : tabItems.size();
    }

    public void setTabItems(List<TabItem> tabItems) {
        this.tabItems = tabItems;
        rebuildTabs();
    }
}
