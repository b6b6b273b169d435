/*
 * Shows an about screen with the app version, two links that open in a web view, and a logout
 * entry that is hidden when CartoonFlags.loggedIn is false. A view binder fills tv_version and
 * routes row clicks to onClicks, so tv_version has to be bound before init runs. The agreement and
 * privacy cases both end in one shared WebViewActivity.start call. Logout instead clears the user,
 * posts an event, opens the login screen and finishes this activity.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.event.EventCode;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.frameworklib.user.UserManager;
import com.base.framework.ui.head.NormalHeadView;
import com.torrilia.cartoon.R;

import org.greenrobot.eventbus.EventBus;

import app.vip.config.CartoonFlags;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.VersionInfo;
import shared.app.module.mine.ui.agreement.AgreementUrls;
import com.velnonex.ding.mine.ui.login.LoginActivity;

public class AboutActivity extends BaseActivity {

    /**
     * No extras are put on the intent, so this screen needs no input to open.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        String versionName = VersionInfo.getVersionName(getApplication());
        tv_version.setText(versionName);

        NormalHeadView mHeadView = findViewById(R.id.view_head);
        mHeadView.setTitle("关于");

        // With the flag off, both the logout label and its arrow are set to GONE, so neither
        // leaves an empty gap in the layout.
        if(!CartoonFlags.loggedIn){
            findViewById(R.id.tv_login_out).setVisibility(View.GONE);
            findViewById(R.id.tv_login_out_arrow).setVisibility(View.GONE);
        }
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    /**
     * Assigned by AboutActivity_ViewBinding, not by findViewById. It is package-private so the
     * binder can write to it.
     */
    TextView tv_version;

    /**
     * Every case that breaks sets both url and title before the shared web view call at the end.
     * Cases that return skip that call, and any other id returns without doing anything.
     */
    public void onClicks(View view){
        int id = view.getId();
        String url;
        String title;
        switch (id){
            case R.id.tv_agreement:
                url = AgreementUrls.getAgreementUrl();
                title = "服务协议";
                break;
            case R.id.tv_private:
                url = AgreementUrls.getPrivacyUrl();
                title = "隐私政策";
                break;
            case R.id.tv_login_out:
                // The order is: clear the user, notify listeners, open login, then finish so that
                // Back does not come back to this screen.
                UserManager.getInstance().logout();
                // event 101 tells listeners that the user has logged out
                EventBus.getDefault().post(new EventMessage(EventCode.EVENT_CODE_LOGOUT));
                LoginActivity.Companion.start(this);
                finish();
                return;
            default:
                return;
        }
        WebViewActivity.start(this, url,title);
    }

}
