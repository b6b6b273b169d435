/*
 * The account page: it shows the user's nickname, avatar and membership state, and routes taps to
 * login, VIP purchase, settings, complaint, sharing and bill screens. initView binds the views and
 * click handlers, and then calls refreshUserInfo and refreshVipState. refreshVipState either shows
 * the logged-out layout directly or hands an asynchronous lookup to VipStateHandler, which reads
 * and rewrites the package-visible userTips, openVipText and expireText fields. Login, logout and
 * pay-success events arriving on the main thread repeat both refreshes, so the page follows
 * account changes without being rebuilt.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.lib.base.BaseFragment;
import shared.app.base.mvp.BasePresenter;
import app.core.feature.common.dialog.ComplaintDialog;
import app.vip.config.CartoonFlags;
import app.vip.config.CartoonProductConfig;
import app.vip.feature.debug.LauncherDebug;
import app.main.pay.vip.state.VipUtils;
import app.main.module.ui.dialog.InviteDialog;
import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.ydhairpaint.ui.rq.activity.MineBillActivity;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.set.SetActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.VipActivity;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.wx.share.ShareBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener
{

    private ImageView avatarView;

    private TextView nickText;

    private TextView userArrow;
    /**
     * Package-visible because VipStateHandler reads and changes these three views directly.
     */
    TextView expireText;
    TextView openVipText;
    TextView userTips;

    /**
     * Colours the four characters that start at the suffix's first occurrence. For example, in the
     * 12-character initial tip the suffix begins at index 8, so the span covers 8 to 12 and ends
     * exactly at the end of the text.
     */
    final void setUserTips(String content)
    {
        int postfixIndex = content.indexOf("立即开通");
        // Looked up again on every call, so the first call is also what assigns userTips for
        // refreshVipState and VipStateHandler.
        userTips = rootView.findViewById(R.id.mine_tv_user_tips);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#03a9f4")), postfixIndex, postfixIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        userTips.setText(spannableString);
    }

    private void refreshVipState()
    {
        // Sets the new-user price text up front; when logged in, VipStateHandler may then replace
        // it with the expiry date or a lapsed-member price.
        if (VipUtils.isPayEnabled() && null != expireText)
        {
            expireText.setVisibility(View.VISIBLE);
            expireText.setText("新用户仅" + CartoonProductConfig.formatPrice(true, 0) + "元");
        }

        String openId = UserManager.getInstance().getOpenId();
        // The lookup needs both a login and a non-empty openId; failing either check shows the
        // logged-out layout without any request.
        if (UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(openId))
        {
            // Returns before the result arrives; VipStateHandler updates the views later and
            // ignores the result if the fragment is gone by then.
            VipUtils.loadVipEndTime(new VipStateHandler(this));
        }
        else
        {
            userTips.setVisibility(View.GONE);
            openVipText.setVisibility(View.VISIBLE);
        }
    }

    public static MineFragment newInstance()
    {
        return new MineFragment();
    }


    private void refreshUserInfo()
    {
        // Shows the stored nickname and avatar, with the app logo as the image-loading
        // placeholder, and hides the arrow; when logged out it shows the login prompt and the logo
        // instead.
        if (UserManager.getInstance().isLoggedIn())
        {
            nickText.setText(UserManager.getInstance().getNickname());

            ImageLoader.load(getContext(), avatarView, UserManager.getInstance().getAvatarUrl(), R.mipmap.ic_logo);

            userArrow.setVisibility(View.GONE);
        }
        else
        {
            nickText.setText(R.string.str_go_login);

            avatarView.setImageResource(R.mipmap.ic_logo);

            userArrow.setVisibility(View.VISIBLE);
        }
    }

    private void shareApp(){
        String title = getString(R.string.app_name_title);//标题
        String description = getString(R.string.app_name_describe);//描述
        String targetUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.torrilia.cartoon";//目标跳转链接
        String imageUrl = "https://pp.myapp.com/ma_icon/0/icon_54145682_1620634626/96";//描述图标
        int icoResId = R.mipmap.ic_logo;
        ShareBuilder builder = new ShareBuilder(getActivity(), title, description, targetUrl, imageUrl, icoResId, false, null, false, true);
        builder.setShowSaveImage(false);
        // Shows the invite dialog built from the app title, description, target link and icon;
        // saving as an image is switched off.
        InviteDialog.show(getActivity(), builder,getFragmentManager());
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.h_fragment_mine;
    }

    @Override
    protected boolean isEventBusEnabled()
    {
        // Pairs with onAccountOrPayEvent, the @Subscribe handler below.
        return true;
    }

    @Override
    public BasePresenter createPresenter()
    {
        // This page has no presenter.
        return null;
    }

    /**
     * Runs on the main thread because both refreshes touch views; event codes other than login,
     * logout and pay success are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountOrPayEvent(EventMessage messageEvent)
    {
        if (messageEvent == null)
        {
            return;
        }
        int code = messageEvent.getCode();
        switch (code)
        {
            case EventCode.EVENT_CODE_LOGIN:
            case EventCode.EVENT_CODE_LOGOUT:
            case EventCode.EVENT_CODE_PAY_SUCCESS:
            {
                refreshUserInfo();
                refreshVipState();
                break;
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.mine_lay_user:
            {
                // A logged-out tap on the user row opens login and stops there.
                if (!UserManager.getInstance().isLoggedIn())
                {
                    LoginActivity.Companion.start(getActivity());
                    return;
                }
                // For an active member, whose open-VIP text is hidden, the tap does nothing;
                // otherwise it falls through into the VIP case below and opens the purchase
                // screen.
                if (openVipText.getVisibility() != View.VISIBLE)
                {
                    return;
                }
            }
            case R.id.mine_lay_vip:
            {
                VipActivity.start(getActivity());
                break;
            }
            case R.id.min_lay_set:
                SetActivity.launch(getActivity());
                break;
            case R.id.min_lay_complaint:
                ComplaintDialog.show(getFragmentManager());
                break;
            case R.id.min_lay_recommend:
                shareApp();
                break;
            case R.id.min_lay_order:
                MineBillActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView()
    {
        // Every view that refreshUserInfo and refreshVipState use must be found before they run at
        // the end of this method.
        rootView.findViewById(R.id.mine_lay_user).setOnClickListener(this);

        avatarView = rootView.findViewById(R.id.mine_iv_avatar);
        nickText = rootView.findViewById(R.id.mine_tv_nick);
        expireText = rootView.findViewById(R.id.mine_tv_expire);
        openVipText = rootView.findViewById(R.id.mine_tv_open_vip);
        userArrow = rootView.findViewById(R.id.mine_tv_user_arrow);

        setUserTips("您暂未开通会员 立即开通");

        rootView.findViewById(R.id.mine_lay_vip).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_set).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_complaint).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_recommend).setOnClickListener(this);
        rootView.findViewById(R.id.min_lay_order).setOnClickListener(this);
        // When VIP is disabled, the VIP, order and recommend entries are hidden; when payment is
        // off, the order entry alone is hidden.
        if (!CartoonFlags.vipEnabled)
        {
            rootView.findViewById(R.id.mine_lay_vip).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
            rootView.findViewById(R.id.min_lay_recommend).setVisibility(View.GONE);
        }
        if (!VipUtils.isPayEnabled())
        {
            rootView.findViewById(R.id.min_lay_order).setVisibility(View.GONE);
        }

        if (CartoonProductConfig.debugMode)
        {
            rootView.findViewById(R.id.lay_input_url).setVisibility(View.VISIBLE);
            // Copies the field's text into LauncherDebug.inputUrl at the moment the button is
            // tapped, not as the user types.
            rootView.findViewById(R.id.btn_input_url).setOnClickListener(v -> LauncherDebug.inputUrl = ((EditText) rootView.findViewById(R.id.edt_input_url)).getText().toString());
        }

        refreshUserInfo();

        refreshVipState();

    }

}
