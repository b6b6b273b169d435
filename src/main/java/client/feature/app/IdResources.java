/*
 * Each constant holds the R.id value of the same name so recharge code outside this package can
 * find its views through this class. A removed or renamed id in the layout then fails compilation
 * here. The constants are plain copies; nothing here reads or checks the views.
 */
package client.feature.app;

import com.torrilia.cartoon.R;

/** View ids under the names the recharge fragments use. */
public final class IdResources {
    /**
     * Three rows each have a price and an old-price text id below them.
     */
    public static final int lay_recharge_week = R.id.lay_recharge_week;
    public static final int lay_recharge_quarter = R.id.lay_recharge_quarter;
    public static final int lay_recharge_year = R.id.lay_recharge_year;
    public static final int tv_goto_vip_detail = R.id.tv_goto_vip_detail;
    public static final int tv_week_price = R.id.tv_week_price;
    public static final int tv_week_price_old = R.id.tv_week_price_old;
    public static final int tv_quarter_price = R.id.tv_quarter_price;
    public static final int tv_quarter_price_old = R.id.tv_quarter_price_old;
    public static final int tv_year_price = R.id.tv_year_price;
    public static final int tv_year_price_old = R.id.tv_year_price_old;
    /**
     * Two numbered price slots each have a price, an old-price and a count id, with a head view
     * and a hot marker id between them.
     */
    public static final int lay_vip_price1 = R.id.lay_vip_price1;
    public static final int lay_vip_price2 = R.id.lay_vip_price2;
    public static final int tv_vip_pay_button = R.id.tv_vip_pay_button;
    public static final int view_head = R.id.view_head;
    public static final int iv_vip_price_hot_2 = R.id.iv_vip_price_hot_2;
    public static final int tv_vip_price_1 = R.id.tv_vip_price_1;
    public static final int tv_vip_price_old_1 = R.id.tv_vip_price_old_1;
    public static final int tv_vip_price_count_1 = R.id.tv_vip_price_count_1;
    public static final int tv_vip_price_2 = R.id.tv_vip_price_2;
    public static final int tv_vip_price_old_2 = R.id.tv_vip_price_old_2;
    public static final int tv_vip_price_count_2 = R.id.tv_vip_price_count_2;
}
