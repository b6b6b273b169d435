/*
 * Shows three VIP plans (indices 0, 1, 2), each with a current price and a struck-through old
 * price, plus a link to the VIP screen whose label can carry extra tips. A plan tap is mapped from
 * its view id to an index. A logged-in user then has that index, its price and its title sent to
 * RechargePresenter; anyone else gets a login dialog. A code-5 EventMessage makes addVipRecharge
 * build a purchase record for RechargePresenter.payPosition, save the new VIP end time and upload
 * the record.
 */
package client.feature.app.recharge.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;

import app.common.lib.base.BaseFragment;
import app.common.core.module.ModuleRegistry;
import com.app.common.util.ClickUtils;
import com.app.common.util.DateUtils;
import com.app.common.util.VersionInfo;
import client.feature.app.IdResources;
import app.face.launcher.LayoutResources;
import client.feature.app.StringResources;
import app.core.common.data.time.TimeSync;
import app.main.pay.vip.state.VipUtils;
import client.feature.app.navigation.ActivityLauncher;
import app.main.module.ui.dialog.LoginDialog;
import app.main.pay.recharge.presenter.RechargePresenter;
import app.main.pay.recharge.presenter.RechargeView;
import app.vip.config.CartoonProductConfig;

import isay.bmoblib.appmm.vip.VipRecharge;
import isay.bmoblib.appmm.vip.VipRechargeHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：充值
 */

public class RechargeFragment extends BaseFragment<RechargePresenter> implements RechargeView,
        View.OnClickListener {

    /** The plans page; tips (may be null) stand under the VIP-detail link, as key_tips. */
    public static RechargeFragment newInstance(String tips) {
        // Tips is stored even when null; initView reads it back with an empty-text default, so
        // null tips end up like empty ones.
        RechargeFragment fragment = new RechargeFragment();
        Bundle args = new Bundle();
        args.putString("key_tips", tips);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.h_fragment_recharge;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // -1 means no plan was tapped; the VIP-detail link leaves it there, so it opens the VIP
        // screen without paying.
        int click = -1;
        if (i == IdResources.lay_recharge_week) {
            click = 0;
        } else if (i == IdResources.lay_recharge_quarter) {
            click = 1;
        } else if (i == IdResources.lay_recharge_year) {
            click = 2;
        } else if (i == IdResources.tv_goto_vip_detail) {
            ActivityLauncher.startVipActivity(getActivity());
        }
        if (click >= 0) {
            pay(click);
        }
    }

    @Override
    protected void initView() {
        rootView.findViewById(IdResources.lay_recharge_week).setOnClickListener(this);
        rootView.findViewById(IdResources.lay_recharge_quarter).setOnClickListener(this);
        rootView.findViewById(IdResources.lay_recharge_year).setOnClickListener(this);
        rootView.findViewById(IdResources.tv_goto_vip_detail).setOnClickListener(this);

        TextView textWeekPrice = rootView.findViewById(IdResources.tv_week_price);
        TextView textWeekPriceOld = rootView.findViewById(IdResources.tv_week_price_old);
        // getPrice(true, i) is the price pay() charges for plan i; getPrice(false, i) is the old
        // price shown struck through.
        textWeekPrice.setText(String.valueOf(CartoonProductConfig.getPrice(true, 0)));
        textWeekPriceOld.setText(String.valueOf(CartoonProductConfig.getPrice(false, 0)));
        // setFlags replaces the paint's whole flag set, so only strike-through and anti-aliasing
        // stay on.
        textWeekPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView textQuarterPrice = rootView.findViewById(IdResources.tv_quarter_price);
        TextView textQuarterPriceOld = rootView.findViewById(IdResources.tv_quarter_price_old);
        textQuarterPrice.setText(String.valueOf(CartoonProductConfig.getPrice(true, 1)));
        textQuarterPriceOld.setText(String.valueOf(CartoonProductConfig.getPrice(false, 1)));
        textQuarterPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        TextView textYearPrice = rootView.findViewById(IdResources.tv_year_price);
        TextView textYearPriceOld = rootView.findViewById(IdResources.tv_year_price_old);
        textYearPrice.setText(String.valueOf(CartoonProductConfig.getPrice(true, 2)));
        textYearPriceOld.setText(String.valueOf(CartoonProductConfig.getPrice(false, 2)));
        textYearPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // getString falls back to empty text when the key is absent or holds null, and
        // TextUtils.isEmpty treats null and empty alike.
        String tips = null;
        Bundle args = getArguments();
        if (args !=null) {
            tips = args.getString("key_tips", "");
        }
        TextView vipDetailView = (TextView) rootView.findViewById(IdResources.tv_goto_vip_detail);
        String defaultTitle = getString(StringResources.str_vip_detail);
        // For example, tips "Renew now" gives the default title, a line break, then "Renew now";
        // empty tips give the title and the fixed second line.
        String vipDetailTitle = TextUtils.isEmpty(tips) ? defaultTitle + "\n开通VIP后，即可使用所有功能"
                : defaultTitle + "\n" +tips;
        vipDetailView.setText(vipDetailTitle);
    }

    private void pay(int selectedPosition) {
        // When logged out, only the login dialog appears and nothing is charged, so the user must
        // tap the plan again after logging in.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginDialog.show(getChildFragmentManager());
        } else {
            presenter.pay(selectedPosition, CartoonProductConfig.
                            getPrice(true, selectedPosition),
                    selectedPosition,
                    CartoonProductConfig.vipTitles[selectedPosition]);
        }
    }

    /**
     * Runs on the main thread; a null message or any code other than 5 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        // 5: payment finished
        if (message != null && message.getCode() == 5) {
            // The index comes from the static RechargePresenter.payPosition, not from this
            // fragment, so the record follows whatever that field holds when the event arrives.
            addVipRecharge(RechargePresenter.payPosition);
        }
    }

    /**
     * Static, so it needs no fragment instance. If ClickUtils.isFastClick() returns true, nothing
     * is recorded, saved or uploaded for that call. selectedPosition must be a valid index into
     * getPrice, vipTitles and durationDays alike.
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
        // The new plan stacks on any VIP time left: now plus 1 ms, plus the plan's days in
        // milliseconds, plus VipUtils.getRemainingMillis(). If durationDays holds 7 and 2 days
        // remain, the end is 777,600,001 ms (9 days and 1 ms) after startTime.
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
