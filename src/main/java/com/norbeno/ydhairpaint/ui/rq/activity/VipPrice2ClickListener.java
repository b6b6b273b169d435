/*
 * Debounced click handler for VipActivity that passes the clicked view to onClicks, where the view
 * id selects the action.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipPrice2ClickListener extends DebouncingOnClickListener {
    final VipActivity_ViewBinding binding;
    final VipActivity activity;

    VipPrice2ClickListener(VipActivity_ViewBinding binding, VipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
