/*
 * Passes each tap that DebouncingOnClickListener lets through to VipActivity.onClicks with the
 * tapped view, so taps that follow too closely are dropped.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipCardNameClickListener extends DebouncingOnClickListener {
    final VipActivity_ViewBinding binding;
    final VipActivity activity;

    VipCardNameClickListener(VipActivity_ViewBinding binding, VipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
