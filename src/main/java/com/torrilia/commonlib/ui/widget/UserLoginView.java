/*
 * Login screen view that allows QQ and WeChat login only after the agreement checkbox is ticked,
 * and shows which channel was used last. init must run first: it stores the Activity, sets up the
 * QQ helper, registers with EventBus, inflates the layout into this view, wires the click handling
 * and restores the last-channel label. QQ login runs through QqLoginInfoListener, then
 * fetchQqUserInfo, then QqUserInfoListener. WeChat login starts in WxLoginHelper and resumes when
 * its auth code arrives as an EventBus message.
 */
package com.torrilia.commonlib.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.app.common.util.ScreenUtils;
import com.torrilia.commonlib.wx.loginqq.QqLoginHelper;
import com.torrilia.commonlib.wx.loginwx.WxLoginHelper;
import com.torrilia.commonlib.wx.utils.IsInstallThird;

import res.ResHelper;
import com.app.common.util.ToastUtils;
import prefs.SpHelper;
import lib.common.app.DrawableResources;
import lib.common.app.IdResources;
import app.face.launcher.LayoutResources;
import app.base.core.StringResources;
import anim.ViewHelper;
import shared.app.module.mine.ui.agreement.AgreementUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户登录验证
 */

public class UserLoginView extends ConstraintLayout implements View.OnClickListener {

    private Activity activity;
    /**
     * Starts false on each new view and changes only through updateAgreementCheck; QQ and WeChat
     * login are refused while it is false.
     */
    private boolean agreed = false;
    /**
     * Assigned in init, and used by clicks and by updateAgreementCheck, so both need init to have
     * run.
     */
    TextView agreementCheckView;
    public static String privacyPolicyUrl = AgreementUrls.getPrivacyUrl();
    public static String agreementUrl = AgreementUrls.getAgreementUrl();

    public UserLoginView(Context context) {
        this(context, null);
    }

    public UserLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * qq登录
     */
    private void loginWithQq() {
        // QqLoginInfoListener reports back to this view, which then calls fetchQqUserInfo with the
        // parsed tokens.
        QqLoginHelper.getInstance().qqLogin(activity, new QqLoginInfoListener(this));
    }


    /**
     * 保存上次登录渠道
     */
    public static void saveLastLoginChannel(String channel) {
        // QqUserInfoListener writes QQ-APP here, and init reads the same key back to place the
        // last-channel label.
        SpHelper.putString("sp_last_login_channel", channel);
    }


    /**
     * 更新上次登录渠道UI
     */
    private void updateLastLoginChannel(View parentView, String lastLoginChannel) {
        TextView lastLoginChannelView = parentView.findViewById(IdResources.tv_login_last_channel);
        // Setting both startToStart and endToEnd to the same icon aligns the label horizontally
        // with that icon; for example, a stored WX-APP puts it on the WeChat icon.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lastLoginChannelView.getLayoutParams();

        if (TextUtils.equals(lastLoginChannel, "WX-APP")) {
            params.startToStart = IdResources.iv_login_wechat;
            params.endToEnd = IdResources.iv_login_wechat;
        } else if (TextUtils.equals(lastLoginChannel, "QQ-APP")) {
            params.startToStart = IdResources.iv_login_qq;
            params.endToEnd = IdResources.iv_login_qq;
        } else {
            // Any other stored value hides the label and returns before the params are applied.
            lastLoginChannelView.setVisibility(GONE);
            return;
        }
        lastLoginChannelView.setLayoutParams(params);
    }


    void fetchQqUserInfo(String openID, String accessToken, String expiresIn) {

        QqLoginHelper.getInstance().getUserInfo(activity, openID, accessToken, expiresIn, new QqUserInfoListener(this, openID));
    }

    private void updateAgreementCheck(boolean agree) {
        agreed = agree;
        Drawable drawable = ResHelper.getDrawable(getContext(), agree ? DrawableResources.login_icon_check : DrawableResources.login_icon_check_un);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to a 12dp
        // square first; with empty bounds the icon would not show.
        int size = ScreenUtils.dp2px(12.0F);
        drawable.setBounds(0, 0, size, size);
        agreementCheckView.setCompoundDrawables(drawable, null, null, null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        // Only the WeChat auth-code event is handled, and its data is passed as a string to fetch
        // the user's profile. ThreadMode.MAIN delivers it on the UI thread.
        if (message != null && message.getCode() == EventCode.EVENT_CODE_WX_AUTH_CODE) {
            WxLoginHelper.getInstance().obtainWxUserInfo(message.getData().toString());
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init, so the bus stops holding this view once it leaves
        // the window.
        EventBus.getDefault().unregister(this);
    }

    public void saveAgreed() {
        SpHelper.put("sp_user_agreement", agreed);
    }

    public void init(Activity activity) {

        this.activity = activity;
        QqLoginHelper.getInstance().qqInit(activity, "YOUR_QQ_APP_ID");
        // EventBus.register throws if this view is already registered, so init should run only
        // once per view.
        EventBus.getDefault().register(this);
        String lastLoginChannel = SpHelper.getString("sp_last_login_channel", "");
        boolean noLastLoginChannel = TextUtils.isEmpty(lastLoginChannel);

        // With attachToRoot true the layout is added as children of this view and the call returns
        // this view, so the findViewById calls below search the new children.
        View loginView = LayoutInflater.from(getContext()).inflate(LayoutResources.layout_login, this, true);
        ((TextView) loginView.findViewById(IdResources.tv_login_title)).setText("请登录" + getResources().getString(StringResources.app_name));
        loginView.findViewById(IdResources.lay_login_view).setOnClickListener(this);
        loginView.findViewById(IdResources.iv_login_wechat).setOnClickListener(this);
        loginView.findViewById(IdResources.iv_login_qq).setOnClickListener(this);
        agreementCheckView = loginView.findViewById(IdResources.tv_login_agreement);
        agreementCheckView.setOnClickListener(this);
        TextView tv_agreement_h5 = loginView.findViewById(IdResources.tv_login_agreement_h5);
        tv_agreement_h5.setOnClickListener(this);
        TextView tv_private_policy_h5 = loginView.findViewById(IdResources.tv_login_private_policy_h5);
        tv_private_policy_h5.setOnClickListener(this);
        tv_agreement_h5.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_agreement_h5.getPaint().setAntiAlias(true);
        tv_private_policy_h5.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_private_policy_h5.getPaint().setAntiAlias(true);
        updateAgreementCheck(agreed);
        if (!noLastLoginChannel) {
            updateLastLoginChannel(loginView, lastLoginChannel);
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();

        if (vId == IdResources.iv_login_qq) {
            // Without agreement, a tip is shown, the checkbox shakes and no login starts; the
            // WeChat branch does the same.
            if (!agreed) {
                ToastUtils.show(getContext().getString(StringResources.str_agreement_select_tips));
                ViewHelper.shake(agreementCheckView);
                return;
            }
            loginWithQq();

        } else if (vId == IdResources.iv_login_wechat || vId == IdResources.lay_login_view) {
            if (!agreed) {
                ToastUtils.show(getContext().getString(StringResources.str_agreement_select_tips));
                ViewHelper.shake(agreementCheckView);
                return;
            }
            // WeChat login also requires the WeChat app to be installed; the QQ branch makes no
            // such check.
            if (!IsInstallThird.isWeixinAvilible(getContext())) {
                ToastUtils.show(getContext().getString(StringResources.str_no_wx_install));
                return;
            }
            WxLoginHelper.getInstance().wxLogin();

        } else if (vId == IdResources.tv_login_agreement) {
            updateAgreementCheck(!agreed);
        } else if (vId == IdResources.tv_login_agreement_h5) {


            WebViewActivity.start(activity, UserLoginView.agreementUrl, "服务协议");

        } else if (vId == IdResources.tv_login_private_policy_h5) {

            WebViewActivity.start(activity, UserLoginView.privacyPolicyUrl, "隐私政策");

        }
    }
}
