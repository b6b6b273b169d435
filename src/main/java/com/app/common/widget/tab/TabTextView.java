/*
 * Tab title that grows and turns bold when selected, with its text anchored to the bottom. A
 * deselected title gets extra bottom padding on top of the base padding. Colour is blended as a
 * tab is left. Both colours are set to the same value, so the text colour stays constant.
 */
package com.app.common.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.app.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTextView extends SimplePagerTitleView {

    private int normalSize = 16;
    private int selectedSize = 24;
    private int bottomPadding = 0;

    public TabTextView(Context context) {
        super(context);
        // Normal and selected colours are equal, so the blend in onLeave always yields this
        // colour.
        mNormalColor = 0xFF212121;
        mSelectedColor = 0xFF212121;
        setTextColor(mSelectedColor);
        setGravity(Gravity.BOTTOM);
    }

    public TabTextView setTextSizes(int normalSize, int selectedSize) {
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        return this;
    }

    /**
     * The selected title gets only the base bottom padding, which brings it lower than deselected
     * titles.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        setPadding(getPaddingLeft(), 0,
                getPaddingRight(), bottomPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        setTextSize(selectedSize);
    }

    /**
     * Left empty, so a tab scrolling into place keeps its colour until it is selected.
     */
    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
    }

    public TabTextView setBottomPadding(float padding) {
        // Converted from dp to pixels at once; the onSelected and onDeselected callbacks read the
        // pixel value.
        this.bottomPadding = ScreenUtils.dp2px(padding);
        return this;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Integer division happens before conversion: sizes 16 and 24 give 8 / 5 = 1, so 1dp, and
        // any size gap under 5 gives no extra padding.
        int dp5 = ScreenUtils.dp2px((selectedSize - normalSize) / 5);
        setPadding(getPaddingLeft(), 0,
                getPaddingRight(), bottomPadding + dp5);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        setTextSize(normalSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        // At percent 0 the result is the selected colour and at 1 the normal colour.
        setTextColor(ArgbEvaluatorHolder.eval(percent, mSelectedColor, mNormalColor));
    }

}
