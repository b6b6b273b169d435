/*
 * Shows two VIP plans (indices 0 and 1) as selectable cards, each with a ¥ price, a struck-through
 * old price and a usage count. The selected plan is charged when the pay button is tapped. Tapping
 * a card only moves the selection through selectPrice, which updates selectedPosition, the card
 * backgrounds and the hot icon's opacity; plan 1 starts selected. Paying needs a login. A code-5
 * EventMessage then makes addVipRecharge record the purchase for RechargePresenter.payPosition,
 * extend the saved VIP end time and upload the record. Tapping the head view closes the hosting
 * activity.
 */
package client.feature.app.recharge.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import app.common.lib.base.BaseFragment;
import com.app.common.util.ClickUtils;
import com.app.common.util.DateUtils;
import com.app.common.util.VersionInfo;
import client.feature.app.DrawableResources;
import client.feature.app.IdResources;
import app.face.launcher.LayoutResources;
import app.core.common.data.time.TimeSync;
import app.main.pay.vip.state.VipUtils;
import app.main.module.ui.dialog.LoginDialog;
import app.main.pay.recharge.presenter.RechargePresenter;
import app.main.pay.recharge.presenter.RechargeView;
import app.vip.config.CartoonProductConfig;

import isay.bmoblib.appmm.vip.VipRecharge;
import isay.bmoblib.appmm.vip.VipRechargeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：vip支付
 */

public class VipPayFragment extends BaseFragment<RechargePresenter> implements RechargeView, View.OnClickListener {

    private static final String KEY_TIPS = "key_tips";
    /**
     * Both cards are kept so selectPrice can reset them before highlighting one.
     */
    private View priceOneLayout;
    private View priceTwoLayout;
    /**
     * Badge on the second card; dimmed when that card is not selected.
     */
    private View hotIcon;
    /**
     * Starts at 1 to match the card initView highlights; the pay button charges whatever index
     * this holds.
     */
    private int selectedPosition = 1;

    public static VipPayFragment newInstance(String tips) {
        VipPayFragment fragment = new VipPayFragment();
        // Arguments are set only for non-null tips, so a fragment made with null has no arguments
        // bundle.
        if (tips != null) {
            Bundle args = new Bundle();
            args.putString(KEY_TIPS, tips);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.h_fragment_recharge_child;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    /**
     * Runs on the main thread; a null message or any code other than 5 is ignored. The static
     * RechargePresenter.payPosition need not equal this fragment's selectedPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        // 5: payment finished
        if (message != null && message.getCode() == 5) {
            addVipRecharge(RechargePresenter.payPosition);
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Plan cards set click to 0 or 1 and fall through to selection. The pay button and head
        // view return early. Any other id leaves -1 and does nothing.
        int click = -1;
        if (i == IdResources.lay_vip_price1) {
            click = 0;
        } else if (i == IdResources.lay_vip_price2) {
            click = 1;
        } else if (i == IdResources.tv_vip_pay_button) {
            pay(selectedPosition);
            return;
        } else if (i == IdResources.view_head) {
            getActivity().finish();
            return;
        }
        if (click >= 0) {
            selectPrice(v, click);
        }
    }

    @Override
    protected void initView() {
        priceOneLayout = rootView.findViewById(IdResources.lay_vip_price1);
        priceOneLayout.setOnClickListener(this);
        priceTwoLayout = rootView.findViewById(IdResources.lay_vip_price2);
        priceTwoLayout.setOnClickListener(this);
        rootView.findViewById(IdResources.tv_vip_pay_button).setOnClickListener(this);
        rootView.findViewById(IdResources.view_head).setOnClickListener(this);

        hotIcon = rootView.findViewById(IdResources.iv_vip_price_hot_2);

        TextView priceText = rootView.findViewById(IdResources.tv_vip_price_1);
        TextView priceOldText = rootView.findViewById(IdResources.tv_vip_price_old_1);
        TextView priceCountText = rootView.findViewById(IdResources.tv_vip_price_count_1);
        // A first getPrice argument of true gives the charged price and false the old one; the
        // empty-string prefix turns the number into text.
        priceText.setText("¥"+CartoonProductConfig.getPrice(true, 0));
        priceOldText.setText(""+CartoonProductConfig.getPrice(false, 0));
        // setFlags replaces all paint flags, keeping only strike-through and anti-aliasing.
        priceOldText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The count is promoPrices entry 0 here and entry 1 for the second card, padded with three
        // leading spaces.
        priceCountText.setText("   可使用"+CartoonProductConfig.promoPrices[0]+"次");

        TextView priceText2 = rootView.findViewById(IdResources.tv_vip_price_2);
        TextView priceOldText2 = rootView.findViewById(IdResources.tv_vip_price_old_2);
        TextView priceCountText2 = rootView.findViewById(IdResources.tv_vip_price_count_2);
        priceText2.setText("¥"+CartoonProductConfig.getPrice(true, 1));
        priceOldText2.setText(""+CartoonProductConfig.getPrice(false, 1));
        priceOldText2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        priceCountText2.setText("   可使用"+CartoonProductConfig.promoPrices[1]+"次");

        // Highlighting card 1 at start also sets selectedPosition to 1 and leaves the hot icon at
        // full opacity.
        selectPrice(priceTwoLayout, 1);
    }

    /**
     * Clears both cards to the plain background, then highlights the chosen one. The hot icon is
     * fully opaque only when the second card is chosen, and at 0.54 otherwise. priceOneLayout,
     * priceTwoLayout and hotIcon must already be set by initView.
     */
    private void selectPrice(View selectView, int position) {
        selectedPosition = position;
        priceOneLayout.setBackgroundResource(DrawableResources.shape_1dp_vip_n);
        priceTwoLayout.setBackgroundResource(DrawableResources.shape_1dp_vip_n);
        selectView.setBackgroundResource(DrawableResources.shape_1dp_vip_yellow);
        hotIcon.setAlpha(selectView == priceTwoLayout ? 1f : 0.54f);
    }

    /**
     * The parameter shadows the field; onClick passes selectedPosition in. When logged out, only
     * the login dialog shows, and the user must tap pay again.
     */
    private void pay(int selectedPosition) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginDialog.show(getChildFragmentManager());
        } else {
            // The index goes first and third, alongside the charged price and the vipTitles entry
            // for that plan.
            presenter.pay(selectedPosition, CartoonProductConfig.
                            getPrice(true, selectedPosition),
                    selectedPosition,
                    CartoonProductConfig.vipTitles[selectedPosition]);
        }
    }

    /**
     * If ClickUtils.isFastClick() returns true, the call does nothing. Otherwise a VipRecharge
     * gets the charged price, title, open id, nickname, channel and version text, and formatted
     * start and end times.
     */
    public static void addVipRecharge(int selectedPosition) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        VipRecharge vipRecharge = new VipRecharge();
        vipRecharge.setPrice(CartoonProductConfig.getPrice(true, selectedPosition));
        vipRecharge.setPriceDescribe(CartoonProductConfig.vipTitles[selectedPosition]);
        vipRecharge.setOpenId(UserManager.getInstance().getOpenId());
        vipRecharge.setNickName(UserManager.getInstance().getNickname());

        String msg = "_渠道：" + CartoonProductConfig.getChannel()
                + "_" + "版本" + VersionInfo.getVersionName();

        vipRecharge.setOther(msg);

        int leftDuration = CartoonProductConfig.durationDays[selectedPosition];
        long startTime = TimeSync.currentTime();
        // Leftover VIP time carries over: now plus 1 ms, plus the plan's days as milliseconds,
        // plus VipUtils.getRemainingMillis(). With durationDays of 30 and 5 days left, the end is
        // 3,024,000,001 ms after startTime.
        long endTime = startTime + 1 + DateUtils.daysToMillis(leftDuration) + VipUtils.getRemainingMillis();
        String start = DateUtils.formatTime(startTime);
        String end = DateUtils.formatTime(endTime);
        vipRecharge.setStartTime(start);
        vipRecharge.setEndTime(end);
        // The end time is saved locally before the upload is started.
        VipUtils.saveEndTime(end);
        VipRechargeHelper.add(vipRecharge, null);
    }
}
