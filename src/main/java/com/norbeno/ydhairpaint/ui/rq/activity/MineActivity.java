/*
 * Shows the user's profile header and a set of cards leading to diamonds, bills, about, contact
 * and VIP screens. initView picks one of three states: with CartoonFlags.loggedIn off, both login
 * blocks are hidden and the diamond and bill cards removed; with no user logged in, only the login
 * prompt shows; otherwise the name and avatar are filled in. The activity subscribes to EventBus
 * and re-runs init on login or logout events, so the header follows account changes made
 * elsewhere, such as logout from AboutActivity.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.torrilia.cartoon.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.vip.config.CartoonFlags;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import app.module.feature.mine.dialog.ContactServiceDialog;
import app.main.module.ui.dialog.LoginDialog;
import com.velnonex.ding.mine.ui.login.LoginActivity;

public class MineActivity extends BaseActivity {


    /**
     * These four fields are assigned by MineActivity_ViewBinding and read in initView.
     */
    View mLoginHas;
    View mLoginNo;

    TextView mTvUserName;
    ImageView mIvUserAvatar;


    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
    }

    private void initView(){
        if (!CartoonFlags.loggedIn) {
            // INVISIBLE hides both login blocks but keeps their space, while the cards below use
            // GONE and collapse.
            mLoginHas.setVisibility(View.INVISIBLE);
            mLoginNo.setVisibility(View.INVISIBLE);

            findViewById(R.id.card_diamond).setVisibility(View.GONE);
            findViewById(R.id.card_bill).setVisibility(View.GONE);
            return;
        }
        // This check only runs when CartoonFlags.loggedIn is true. The login prompt is shown and
        // the profile block removed.
        if (!UserManager.getInstance().isLoggedIn()) {
            mLoginNo.setVisibility(View.VISIBLE);
            mLoginHas.setVisibility(View.GONE);
            return;
        }
        mTvUserName.setText(UserManager.getInstance().getNickname());
        ImageLoader.load(mIvUserAvatar, UserManager.getInstance().getAvatarUrl(),
                R.mipmap.ic_logo);
        // Visibility changes after the name and avatar are set, so the profile block appears
        // already filled.
        mLoginNo.setVisibility(View.GONE);
        mLoginHas.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // onAccountEvent is annotated @Subscribe and only receives events if this activity is
        // registered, which this override requests.
        return true;
    }

    // refresh the user section on account events 100 and 101
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(EventMessage eventMessage) {
        // ThreadMode.MAIN delivers on the main thread, where init may change views. A null message
        // and any other event codes are ignored.
        if (eventMessage != null) {
            switch (eventMessage.getCode()) {
                case EventCode.EVENT_CODE_LOGIN:
                case EventCode.EVENT_CODE_LOGOUT:
                    // Example after a logout: initView takes the not-logged-in branch and shows
                    // mLoginNo with mLoginHas GONE. The old name and avatar stay in views that are
                    // now hidden.
                    init();
                    break;
                default:
            }
        }
    }



    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.card_diamond:
                // Login is checked when the card is clicked. Without a user, a LoginDialog is
                // shown instead of the diamond screen.
                if (UserManager.getInstance().isLoggedIn()) {
                    MineDiamondActivity.start(this);
                } else {
                    LoginDialog.show(getSupportFragmentManager());
                }


                break;
            case R.id.card_bill:
                // The bill screen opens with no login check here, and MineBillActivity shows its
                // own empty view for that case.
                MineBillActivity.start(this);
                break;
            case R.id.card_about:
                AboutActivity.start(this);
                break;
            case R.id.card_contact:
                ContactServiceDialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.card_debug_test:
                break;

            case R.id.lay_login_no:
                LoginActivity.Companion.start(this);
                break;

            case R.id.mine_lay_vip:
                VipActivity.start(this);
                break;
        }

    }
}
