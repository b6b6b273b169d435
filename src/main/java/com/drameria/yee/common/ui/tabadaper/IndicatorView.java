/*
 * Tab title that turns bold and larger when selected and switches between two colors as the pager
 * moves. The navigator sets text sizes, colors, bottom padding and margin after construction.
 * onSelected and onDeselected apply the sizes, padding and margins, while onEnter and onLeave swap
 * the text color outright rather than blending it.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.app.common.util.ScreenUtils;

public class IndicatorView extends SimplePagerTitleView {

    public int normalTextSize = 16;//默认没选中状态 字体大小
    public int selectedTextSize = 24;// 选中字体大小
    public int bottomPadding = 0;
    public int horizontalMargin = 0;
    public IndicatorView setTextSizes(int normalTextSize,int selectedTextSize){
        this.normalTextSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
        return this;
    }
    public void setHorizontalMargin(int margin){
        horizontalMargin = margin;
    }

    public IndicatorView(Context context) {
        super(context);
        // Placeholder colors until setColors is called; the view starts out in the selected color.
        mNormalColor = 0xff212121;
        mSelectedColor = 0x63212121;
        setTextColor(mSelectedColor);
        setGravity(Gravity.BOTTOM);
    }
    /**
     * Margins apply only when the parent uses LinearLayout params, and a zero margin leaves them
     * untouched. With margin 10 and three tabs, the first gets 20 on the left, the middle 10 on
     * the left, and the last 10 on both sides. A single tab takes the first-tab branch.
     */
    public final void applyMargin(int index, int totalCount) {
        if (horizontalMargin != 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) params;
                if (index == 0){
                    marginParams.setMargins(horizontalMargin*2,0,0,0);
                }else {
                    if (index == totalCount - 1)
                        marginParams.setMargins(horizontalMargin,0,horizontalMargin,0);
                    else
                        marginParams.setMargins(horizontalMargin,0,0,0);

                }
            }
        }
    }
    @Override
    public void onSelected(int index, int totalCount) {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding);
        getPaint().setFakeBoldText(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,selectedTextSize);
        applyMargin(index,totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Integer division: 18 and 14 give 4/5 = 0 extra dp, while 20 and 14 give 1dp, added to
        // bottomPadding for unselected tabs.
        int padding = (selectedTextSize - normalTextSize)/5;
        int bottomPadding1 = bottomPadding + ScreenUtils.dp2px(padding);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding1);
        getPaint().setFakeBoldText(false);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,normalTextSize);
        applyMargin(index,totalCount);
    }

    public IndicatorView setColors(int selectedColor, int normalColor) {
        this.mSelectedColor = selectedColor;
        this.mNormalColor = normalColor;
        return this;
    }

    /**
     * Value is in dp and stored as pixels.
     */
    public IndicatorView setBottomPadding(float unit) {
        bottomPadding = ScreenUtils.dp2px(unit);
        return this;
    }

}
