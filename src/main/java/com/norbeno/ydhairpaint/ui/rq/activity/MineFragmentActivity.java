/*
 * A screen that only gives its layout to BaseActivity. init does nothing and no presenter is
 * installed, so the screen shows whatever that layout contains.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import com.torrilia.cartoon.R;

import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;

public class MineFragmentActivity extends BaseActivity {
    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_mine_fragment;
    }

    @Override
    protected void init() {

    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }
}
