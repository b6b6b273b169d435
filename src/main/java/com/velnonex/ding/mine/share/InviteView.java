/*
 * Custom view that inflates the view_invite layout through BaseView and wires six invite buttons,
 * each to its own static click handler that receives the clicked view.
 */
package com.velnonex.ding.mine.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.base.framework.base.BaseView;

import res.R;

public final class InviteView extends BaseView {

    public InviteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout resource holding the six buttons looked up in initViews.
        return R.layout.view_invite;
    }

    /**
     * 初始化一些东西
     */
    @Override
    public void initViews() {
        super.initViews();

        // Each lookup assumes the id exists in view_invite; a missing id gives null and
        // setOnClickListener then throws NullPointerException. The handlers are static, so they
        // can reach only the passed view, not this instance.
        findViewById(R.id.inviteButton1).setOnClickListener((View v)-> onInviteButton1Click(v));
        findViewById(R.id.inviteButton2).setOnClickListener((View v)-> onInviteButton2Click(v));
        findViewById(R.id.inviteButton3).setOnClickListener((View v)-> onInviteButton3Click(v));
        findViewById(R.id.inviteButton4).setOnClickListener((View v)-> onInviteButton4Click(v));
        findViewById(R.id.inviteButton5).setOnClickListener((View v)-> onInviteButton5Click(v));
        findViewById(R.id.inviteButton6).setOnClickListener((View v)-> onInviteButton6Click(v));
    }

    public static final void onInviteButton1Click(View v) {
    }

    public static final void onInviteButton2Click(View v) {
    }

    public static final void onInviteButton3Click(View v) {
    }

    public static final void onInviteButton4Click(View v) {
    }

    public static final void onInviteButton5Click(View v) {
    }

    public static final void onInviteButton6Click(View v) {
    }
}
