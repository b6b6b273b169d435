/*
 * Container view whose content is a RechargeFragment. show places a new fragment into the
 * view_recharge_view container with a replace transaction and makes the view visible. hide only
 * sets the view GONE and leaves the fragment in place.
 */
package com.torrilia.commonlib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.framework.base.BaseView;
import lib.common.app.IdResources;
import app.face.launcher.LayoutResources;
import client.feature.app.recharge.ui.RechargeFragment;

public class RechargeView extends BaseView {

    public RechargeView(Context context) {
        super(context);
    }

    public RechargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.h_view_pay_view;
    }

    public void show(FragmentManager fragmentManager, String from) {
        // With a null manager nothing happens, and the view keeps its current visibility.
        if(fragmentManager!=null){
            RechargeFragment rechargeFragment = RechargeFragment.newInstance(from);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes any fragment already in the container, so repeated calls to show
            // leave one recharge fragment, built with the latest from value.
            transaction.replace(IdResources.view_recharge_view, rechargeFragment);
            transaction.commit();
            setVisibility(VISIBLE);
        }

    }

}
