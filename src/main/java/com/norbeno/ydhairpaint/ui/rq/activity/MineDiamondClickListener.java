/*
 * Debounced click handler for MineDiamondActivity that passes the clicked view to its onClicks
 * method; ButterKnife's base class ignores rapid repeated taps before forwarding.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineDiamondClickListener extends DebouncingOnClickListener {
    final MineDiamondActivity_ViewBinding binding;
    final MineDiamondActivity activity;

    MineDiamondClickListener(MineDiamondActivity_ViewBinding binding, MineDiamondActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
