/*
 * A screen that only shows the activity_cartoon_eg layout: it supplies no presenter, does no setup
 * in init, and loadData adds nothing beyond the base class.
 */
package com.torrilia.cartoonlib.ui.activity;

import lib.cartoon.main.LayoutIds;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;

public class CartoonEgActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_cartoon_eg;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        super.loadData();
    }
}
