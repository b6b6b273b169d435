/*
 * Builds rounded pressed/normal backgrounds for buttons and sets them on a view. Both methods make
 * a StateListDrawable from two GradientDrawables that share the regular_dp_24 corner radius; they
 * differ only in where the colours come from.
 */
package com.comm.regular.utils;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.comm.regular.R;
import com.comm.regular.RegularConfig;

import androidx.core.content.ContextCompat;

/**
 * 有默认的同意、取消按钮状态，可以在RegularConfig 中修改，或则可以手动添加自己配置的selector选择器
 */
public class SelectorUtils {


    /**
     * Colours are read from RegularConfig when this is called, so changing them later does not
     * restyle views that were already set.
     */
    public static void addSelectorState(View view) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable pressColor = new GradientDrawable();
        pressColor.setColor(RegularConfig.getInstance().getPressColor());
        pressColor.setCornerRadius(RegularConfig.getInstance().getDimens(R.dimen.regular_dp_24));

        GradientDrawable normalColor = new GradientDrawable();
        normalColor.setColor(RegularConfig.getInstance().getNormalColor());
        normalColor.setCornerRadius(RegularConfig.getInstance().getDimens(R.dimen.regular_dp_24));

        //先放大的
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressColor);
        // An empty state set matches every state, and a StateListDrawable uses the first entry
        // that matches. This fallback must therefore stay after the pressed entry, or the pressed
        // colour would never show.
        stateListDrawable.addState(new int[]{}, normalColor);
        view.setBackground(stateListDrawable);
    }

    /**
     * normal and press are colour resource IDs resolved against the application context, not
     * colour values.
     */
    public static void addSelectorStateForCancel(View view, int normal, int press) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable pressColor = new GradientDrawable();
        pressColor.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), press));
        pressColor.setCornerRadius(RegularConfig.getInstance().getDimens(R.dimen.regular_dp_24));

        GradientDrawable normalColor = new GradientDrawable();
        normalColor.setColor(ContextCompat.getColor(RegularConfig.getInstance().getApplication(), normal));
        normalColor.setCornerRadius(RegularConfig.getInstance().getDimens(R.dimen.regular_dp_24));

        //先放大的
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressColor);
        stateListDrawable.addState(new int[]{}, normalColor);
        view.setBackground(stateListDrawable);
    }
}
