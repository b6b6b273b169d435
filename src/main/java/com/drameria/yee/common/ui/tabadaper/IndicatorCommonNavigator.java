/*
 * Builds a MagicIndicator tab bar from a list of titles, styled by the shared static
 * navigatorStyle. The constructor copies the titles and calls initNavigator, which picks text
 * sizes and paddings for the style. It then installs a newly created CommonNavigator whose adapter
 * makes one IndicatorView per title plus a line indicator. Tapping a tab either moves the
 * ViewPager or, without one, calls setSelectIndex to move the indicator directly, then reports the
 * tab to the listener. The style is static and is read at construction and again while views are
 * created, so it must be set before building the navigator and applies to every instance.
 */
package com.drameria.yee.common.ui.tabadaper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import res.ColorRes;

import callback.OnTabClickListener;

import com.app.common.util.ScreenUtils;

public class IndicatorCommonNavigator extends CommonNavigator {

    /**
     * Sizes are in sp, since IndicatorView applies them with COMPLEX_UNIT_SP; these starting
     * values stay only when navigatorStyle matches no branch in initNavigator.
     */
    public int normalTextSize = 16;//默认没选中状态 字体大小
    public int selectedTextSize = 24;// 选中字体大小
    /**
     * Horizontal paddings in dp, converted with dip2px for each title view.
     */
    public int leftPadding = 15;
    public int rightPadding = 10;
    public int normalColor = 0xff212121;
    public int selectedColor = 0xff717171;

    public String[] titles;
    /**
     * Lets setSelectIndex(int) skip a repeated selection of the same tab.
     */
    public int selectedIndex = 0;//默认选中第一个tab
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    public OnTabClickListener listener;
    public void setListener(OnTabClickListener listener){
        this.listener = listener;
    }
    /**
     * Values for navigatorStyle; there is no style 1, and styleLarge is handled exactly like
     * styleDefault everywhere in this class.
     */
    public static int styleDefault = 0;
    public static int styleMinimal = 2;
    public static int styleLarge = 3;
    public static int styleWide = 4;
    public static int styleCompact = 5;
    public static int styleTight = 6;
    public static int styleSpaced = 7;


    /**
     * Static, so one style applies to all navigators built afterwards; an unmatched value falls
     * through to the default branches.
     */
    public static int navigatorStyle = 0;

    /**
     * magicIndicator must be non-null because initNavigator installs the navigator on it. The list
     * is copied into an array, so later changes to the list do not reach the tabs; a null list
     * leaves titles null and the adapter reports zero tabs.
     */
    public IndicatorCommonNavigator(Context mContext, List<String> list, ViewPager viewPager, MagicIndicator magicIndicator, boolean b) {
        super(mContext);
        if (list!=null){
            titles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
            }
        }
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        initNavigator();
    }

    /**
     * Ignores the current index, negative or out-of-range values, and a missing indicator or
     * titles; with three titles, 2 is applied and 3 is dropped. onPageSelected switches the
     * selected title, and onPageScrolled with offset 0 places the indicator line squarely on that
     * tab.
     */
    public void setSelectIndex(int selectedIndex){
        if (selectedIndex != this.selectedIndex) {
            if (magicIndicator!=null&&selectedIndex>=0&&titles!=null&&selectedIndex<titles.length){
                this.selectedIndex = selectedIndex;
                magicIndicator.onPageSelected(selectedIndex);
                magicIndicator.onPageScrolled(selectedIndex, 0, 0);
            }
        }
    }
    /**
     * Selects the first tab whose title equals value; TextUtils.equals treats two nulls as equal,
     * and no match changes nothing.
     */
    public void setSelectIndex(String value){
        if (titles!=null){
            int size = titles.length;
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(value , titles[i])){
                    setSelectIndex(i);
                    return;
                }
            }
        }
    }


    public static int getNavigatorStyle(){
        return navigatorStyle;
    }
    /**
     * 按当前样式初始化tab导航
     */
    public void initNavigator() {
        // Resource colors replace the field defaults on every call.
        selectedColor = getContext().getColor(ColorRes.tabTextSelected);
        normalColor = getContext().getColor(ColorRes.tabTextNormal);
        // Text sizes and paddings per style; for example, styleWide gives 14sp normal, 20sp
        // selected and 17dp on both sides.
        if (navigatorStyle == styleDefault || navigatorStyle == styleLarge) {
            normalTextSize = 14;
            selectedTextSize = 18;
            leftPadding = 15;
            rightPadding = 10;
        } else if (navigatorStyle == styleMinimal) {
            normalTextSize = 14;
            selectedTextSize = 14;
            leftPadding = 12;
            rightPadding = 12;
        } else if (navigatorStyle == styleWide) {
            normalTextSize = 14;
            selectedTextSize = 20;
            leftPadding = 17;
            rightPadding = 17;
        } else if (navigatorStyle == styleCompact) {
            normalTextSize = 12;
            selectedTextSize = 16;
            leftPadding = 17;
            rightPadding = 17;
        } else if (navigatorStyle == styleTight) {
            normalTextSize = 12;
            selectedTextSize = 14;
            leftPadding = 17;
            rightPadding = 17;
        } else if (navigatorStyle == styleSpaced) {
            normalTextSize = 16;
            selectedTextSize = 16;
            leftPadding = 12;
            rightPadding = 12;
        }

        // A fresh CommonNavigator carries the adapter and is what magicIndicator shows; the
        // adapter reads this object's fields each time a view is created.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count follows titles, and null means an empty bar.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IndicatorView indicatorView = new IndicatorView(context);
                // The style is read again here, so each tab's layout depends on navigatorStyle at
                // the moment the views are built.
                if (getNavigatorStyle() == styleMinimal) {
                    indicatorView.setHorizontalMargin(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10));
                    indicatorView.setHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 32));
                    indicatorView.setGravity(Gravity.CENTER);
                    // 设置默认背景色
                    indicatorView.setBackgroundResource(res.DrawableRes.tabBackground);
                } else if (getNavigatorStyle() == styleWide ||
                        getNavigatorStyle() == styleCompact ||
                        getNavigatorStyle() == styleTight) {
                    indicatorView.setHorizontalMargin(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 0.0));
                    indicatorView.setHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 44));
                    indicatorView.setGravity(Gravity.CENTER);
                } else if (getNavigatorStyle() == styleSpaced) {
                    indicatorView.setHorizontalMargin(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 0.0));
                    indicatorView.setHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 24));
                    indicatorView.setGravity(Gravity.CENTER);
                } else {
                    // Default and large styles keep IndicatorView's bottom gravity and get 3dp of
                    // bottom padding.
                    indicatorView.setBottomPadding(3);
                }

                // dp paddings become pixels here; for example, 15dp at density 2 gives 30px on the
                // left.
                indicatorView.setPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, leftPadding), 0, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context,rightPadding), 0);
                indicatorView.setTextSizes(normalTextSize,  selectedTextSize);
                // IndicatorView takes the selected color first.
                indicatorView.setColors(selectedColor,normalColor);
                indicatorView.setText(titles[index]);
                // With a ViewPager the page change drives the indicator; without one,
                // setSelectIndex moves it. The listener runs after either path with the tapped
                // index and title.
                indicatorView.setOnClickListener(v -> {
                    if(viewPager!=null)
                        viewPager.setCurrentItem(index);
                    else {
                        setSelectIndex(index);
                    }
                    if (listener!=null)
                        listener.onTabClick(index,titles[index]);
                });
                return indicatorView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 设置指示器的颜色
                // 设置指示器的高度和宽度
                // 设置指示器的圆角
                if (getNavigatorStyle() == styleWide || getNavigatorStyle() == styleCompact){
                    int selectedColor = androidx.core.content.ContextCompat.getColor(context, ColorRes.indicatorWide);
                    indicator.setColors(selectedColor,selectedColor);
                    indicator.setRoundRadius(ScreenUtils.dp2px(3));
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(ScreenUtils.dp2px(3));
                    indicator.setLineWidth(ScreenUtils.dp2px(39));
                }else if (getNavigatorStyle() == styleTight){
                    int selectColor = androidx.core.content.ContextCompat.getColor(context, ColorRes.indicatorTight);
                    indicator.setColors(selectColor,selectColor);
                    indicator.setRoundRadius(ScreenUtils.dp2px(3));
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(ScreenUtils.dp2px(3));
                    indicator.setLineWidth(ScreenUtils.dp2px(39));
                }else if (getNavigatorStyle() == styleSpaced){
                    int selectColor = androidx.core.content.ContextCompat.getColor(context, ColorRes.indicatorSpaced);
                    indicator.setColors(selectColor,selectColor);
                    indicator.setRoundRadius(ScreenUtils.dp2px(3));
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(ScreenUtils.dp2px(3));
                    indicator.setLineWidth(ScreenUtils.dp2px(28));
                }else {
                    // Default line is 3dp high, rounded by 3dp and 6dp wide, with the library's
                    // default colors since none are set.
                    int v = ScreenUtils.dp2px(3);
                    indicator.setRoundRadius(v);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(v);
                    indicator.setLineWidth(v * 2);
                }
                return indicator;
            }
        });

        // The navigator is installed last, after its adapter is set.
        magicIndicator.setNavigator(commonNavigator);

    }


}
