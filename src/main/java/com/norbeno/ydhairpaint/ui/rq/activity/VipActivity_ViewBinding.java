/*
 * Connects four views in the VIP screen to debounced listeners that all call VipActivity.onClicks,
 * and keeps each view so unbind can detach it. Utils.findRequiredView throws if an id is missing
 * from the source view, so the layout must contain all four.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrilia.cartoon.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    private View price2View;
    private View price3View;
    private View payView;
    private View cardNameView;

    public VipActivity_ViewBinding(VipActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_vip_price2, "method 'onClicks'");
        price2View = view;
        view.setOnClickListener(new VipPrice2ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.lay_vip_price3, "method 'onClicks'");
        price3View = view;
        view.setOnClickListener(new VipPrice3ClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClicks'");
        payView = view;
        view.setOnClickListener(new VipPayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_card_name, "method 'onClicks'");
        cardNameView = view;
        view.setOnClickListener(new VipCardNameClickListener(this, target));
    }


    /**
     * Clears target first, so a second call fails with IllegalStateException. It then removes each
     * listener and drops each view reference.
     */
    public void unbind() {
        VipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        price2View.setOnClickListener(null);
        price2View = null;
        price3View.setOnClickListener(null);
        price3View = null;
        payView.setOnClickListener(null);
        payView = null;
        cardNameView.setOnClickListener(null);
        cardNameView = null;
    }
}
