/*
 * Renders an empty-state prompt whose title, subtitle and action target depend on which bind
 * method is called: the login state opens the login screen, and the VIP state opens the VIP
 * screen. initViews must have run before either bind method, since both use the fields it looks
 * up.
 */
package com.velnonex.ding.mine.ui.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.base.framework.base.BaseView;
import com.velnonex.ding.mine.ui.login.LoginActivity;
import com.velnonex.ding.mine.ui.vip.VipActivity;

import res.DialogStringRes;
import res.IdRes;
import res.LayoutRes;

public class EmptyLoginView extends BaseView {

    public View actionView;
    public TextView title;
    public TextView subtitle;

    public EmptyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.emptyLogin;
    }

    @Override
    public void initViews() {
        actionView = findViewById(IdRes.actionView);
        title = findViewById(IdRes.title);
        subtitle = findViewById(IdRes.subtitle);
    }


    public void bindLoginState() {
        title.setText(getResources().getString(DialogStringRes.loginTitle));
        subtitle.setText(getResources().getString(DialogStringRes.loginSubtitle));

        // Setting a listener replaces the previous one, so the most recent bind call decides where
        // the action leads.
        actionView.setOnClickListener(this::onLoginClick);
    }

    public void bindVipState() {
        title.setText(getResources().getString(DialogStringRes.vipTitle));
        subtitle.setText(getResources().getString(DialogStringRes.vipSubtitle));

        actionView.setOnClickListener(this::onVipClick);
    }

    private void onLoginClick(View view) {
        LoginActivity.Companion.start(getContext());
    }

    private void onVipClick(View view) {
        VipActivity.Companion.launch(getContext(), false);
    }
}
