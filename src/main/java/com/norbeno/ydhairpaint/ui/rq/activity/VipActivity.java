/*
 * Shows a VIP purchase screen with two price tabs, the holder's VIP status text and a pay button.
 * Each time the screen resumes it asks VipUtils for the VIP period, and the answer reaches
 * showVipInfo through VipInfoCallback. Taps reach onClicks through debounced listeners. The tabs
 * set selectedIndex, and pay either sends that index, its discounted price and its title to the
 * RechargePresenter or opens login when no one is logged in. An EventBus message with code 5
 * passes the static RechargePresenter.payPosition to PaymentHelper.process.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.app.common.util.ScreenUtils;
import com.torrilia.cartoon.R;

import app.vip.config.CartoonProductConfig;
import core.business.module.pay.helper.PaymentHelper;
import app.main.pay.recharge.presenter.RechargePresenter;
import app.main.pay.recharge.presenter.RechargeView;
import app.main.pay.vip.state.VipUtils;
import app.common.framework.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.velnonex.ding.mine.ui.login.LoginActivity;

/**
 * 支付
 */

public class VipActivity extends BaseActivity<RechargePresenter> implements RechargeView {

    private ImageView avatar;

    private TextView nameText;

    /**
     * The two tab containers that selectTab styles; index 0 belongs to price2Layout and index 1 to
     * price3Layout.
     */
    private View price2Layout;

    private View price3Layout;

    private TextView payText;

    private TextView expireDesText;

    private TextView vipTimeDesText;

    /**
     * Its color follows the tab choice: redVip while price3Layout is selected, colorTextHint
     * otherwise.
     */
    private TextView timelyPriceText;

    /**
     * Starts at 1, the price3 tab's index, so pay uses that plan until the user taps a tab. It is
     * also used to index CartoonProductConfig.vipTitles, so it must stay 0 or 1.
     */
    private int selectedIndex = 1;

    /**
     * Opens the screen with an explicit intent built from the caller's context and adds no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, VipActivity.class);
        context.startActivity(intent);
    }

    /**
     * The result comes back through a VipInfoCallback that calls showVipInfo on this activity.
     */
    private void requestVipInfo() {
        VipUtils.loadVipEndTime(new VipInfoCallback(this));
    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Skips all updates if the activity is finishing or destroyed, if init has not yet assigned
     * nameText, or if startTime is empty. In that case the layout's default texts stay in place.
     */
    public void showVipInfo(boolean isVip, String startTime, String endTime) {

        if (!isFinishing() && !isDestroyed()) {
            if (null != nameText) {

                if (!TextUtils.isEmpty(startTime)) {

                    if (isVip) {
                        String nickname = UserManager.getInstance().getNickname();

                        // A nickname shorter than 5 characters gets the card holder prefix. A
                        // longer nickname is shown on its own, and a null nickname is passed to
                        // setText unchanged.
                        if (nickname != null && nickname.length() < 5) {
                            nickname = "持卡人：" + nickname;
                            nameText.setText(nickname);
                        } else {
                            nameText.setText(nickname);
                        }
                        expireDesText.setText("VIP：" + endTime + "到期");

                        String timeSegment = "";
                        // When both times are longer than 10 characters, each is cut to its first
                        // 10, the length of the yyyy-MM-dd pattern. A 19-character timestamp
                        // therefore keeps only its date part. Shorter values are joined as they
                        // are.
                        if (startTime.length() > 10 && endTime.length() > 10) {
                            timeSegment = startTime.substring(0, "yyyy-MM-dd".length()) +
                                    "~" + endTime.substring(0, "yyyy-MM-dd".length());
                        } else {
                            timeSegment = startTime + "~" + endTime;
                        }

                        int times = VipUtils.getMaxUseCount();
                        // For example, 3 uses out of a maximum of 10 appends " 使用次数3 / 10" after
                        // the date range.
                        String useCountText = " 使用次数" + VipUtils.getUseCount() + " / " + times;
                        vipTimeDesText.setText(timeSegment + useCountText);
                    } else {
                        // For an expired VIP the holder name is a placeholder, and the full start
                        // and end strings are shown without trimming.
                        nameText.setText("持卡人：___");
                        expireDesText.setText("VIP：" + endTime + "已经过期");
                        String timeSegment = startTime + "~" + endTime;
                        vipTimeDesText.setText(timeSegment);
                    }

                    // The button switches to the renewal label whenever status was shown, for both
                    // active and expired VIP.
                    payText.setText("立即续费");

                }

            }
        }


    }

    /**
     * Dispatches by view id for every listener in VipActivity_ViewBinding.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.lay_vip_price2:
                selectTab(price2Layout, 0);
                break;
            case R.id.lay_vip_price3:
                selectTab(price3Layout, 1);
                break;
            case R.id.tv_pay:
                if (UserManager.getInstance().isLogin()) {
                    // Sends the selected index, the discounted price from getPrice(true, index), a
                    // fixed 1 and the matching plan title to the presenter.
                    mPresenter.pay(selectedIndex, CartoonProductConfig.getPrice(true, selectedIndex), 1, CartoonProductConfig.vipTitles[selectedIndex]);
                } else {
                    LoginActivity.Companion.start(this);
                }
                break;
            // Tapping the holder name opens login only when logged out; for a logged-in user it
            // does nothing.
            case R.id.tv_card_name:
                if (!UserManager.getInstance().isLogin()) {
                    LoginActivity.Companion.start(this);
                }
                break;
        }
    }

    /**
     * Resets both tabs to the unselected background before marking the tapped one, so exactly one
     * tab shows as selected.
     */
    private void selectTab(View tab, int index) {

        timelyPriceText.setTextColor(ContextCompat.getColor(this,
                tab == price3Layout ? R.color.redVip : R.color.colorTextHint));
        selectedIndex = index;

        price2Layout.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        price3Layout.setBackgroundResource(R.drawable.shape_1dp_vip_n);
        tab.setBackgroundResource(R.drawable.shape_1dp_vip_y);


    }


    /**
     * Creates the presenter with this activity as its RechargeView; mPresenter.pay in onClicks
     * depends on it.
     */
    @Override
    public RechargePresenter installPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. A null message, or one with any code other than 5, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage eventMessage) {
        if (null != eventMessage) {
            if (eventMessage.getCode() == 5) {
                PaymentHelper.process(RechargePresenter.payPosition);
            }
        }
    }

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void init() {

        avatar = findViewById(R.id.tv_card_avatar);
        nameText = findViewById(R.id.tv_card_name);
        price2Layout = findViewById(R.id.lay_vip_price2);
        price3Layout = findViewById(R.id.lay_vip_price3);
        payText = findViewById(R.id.tv_pay);
        expireDesText = findViewById(R.id.tv_expire_des);
        vipTimeDesText = findViewById(R.id.tv_vip_time_des);
        timelyPriceText = findViewById(R.id.tv_price_timely);

        TextView price2 = findViewById(R.id.tv_vip_price_2);
        TextView price2Delete = findViewById(R.id.tv_vip_price_delete2);
        // The current price comes from getPrice(true, i) and the struck-through old price from
        // getPrice(false, i), using the same indexes 0 and 1 as selectTab.
        price2.setText(String.valueOf(CartoonProductConfig.getPrice(true, 0)));
        price2Delete.setText(String.valueOf(CartoonProductConfig.getPrice(false, 0)));
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // stay on.
        price2Delete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView price3 = findViewById(R.id.tv_vip_price_3);
        TextView price3Delete = findViewById(R.id.tv_vip_price_delete3);
        price3.setText(String.valueOf(CartoonProductConfig.getPrice(true, 1)));
        price3Delete.setText(String.valueOf(CartoonProductConfig.getPrice(false, 1)));
        price3Delete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // On short screens, tighten the margins around the price block
        int height = ScreenUtils.getScreenHeight();
        // With a density of 3, for example, 600dp is 1800px, so a 1600px-tall screen takes this
        // branch.
        if (height < ScreenUtils.dp2px(600.0F)) {
            View vipPriceView = findViewById(R.id.lay_vip_price);
            ViewGroup.LayoutParams params = vipPriceView.getLayoutParams();

            // The margins change only when the price block sits in a ConstraintLayout; any other
            // parent keeps its layout margins.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) params;
                marginParams.topMargin = ScreenUtils.dp2px(10);
                marginParams.bottomMargin = ScreenUtils.dp2px(30);
            }

        }

    }

    /**
     * VIP status is requested again on every resume, so it updates after returning from another
     * screen such as login.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestVipInfo();
    }
}
