package com.torrilia.cartoonlib.ui.activity;

import lib.cartoon.main.LayoutIds;
import lib.framework.core.base.BaseActivity;
import lib.framework.core.base.BasePresenter;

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
