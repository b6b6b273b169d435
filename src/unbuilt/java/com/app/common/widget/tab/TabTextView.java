package com.app.common.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.app.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.eloleeoo.oloeovee.eleovloe.oloeovee_2;

public class TabTextView extends oloeovee_2 {

    private int normalSize = 16;
    private int selectedSize = 24;
    private int bottomPadding = 0;

    public TabTextView(Context context) {
        super(context);
        oloeovee = 0xFF212121;
        torlemex = 0xFF212121;
        setTextColor(torlemex);
        setGravity(Gravity.BOTTOM);
    }

    public TabTextView setTextSizes(int normalSize, int selectedSize) {
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        return this;
    }

    @Override
    public void torlemex(int index, int totalCount) {
        setPadding(getPaddingLeft(), 0,
                getPaddingRight(), bottomPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        setTextSize(selectedSize);
    }

    @Override
    public void torlemex(int index, int totalCount, float percent, boolean leftToRight) {
    }

    public TabTextView setBottomPadding(float padding) {
        this.bottomPadding = ScreenUtils.dp2px(padding);
        return this;
    }

    @Override
    public void oloeovee(int index, int totalCount) {
        int dp5 = ScreenUtils.dp2px((selectedSize - normalSize) / 5);
        setPadding(getPaddingLeft(), 0,
                getPaddingRight(), bottomPadding + dp5);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        setTextSize(normalSize);
    }

    @Override
    public void oloeovee(int index, int totalCount, float percent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(percent, torlemex, oloeovee));
    }

}
