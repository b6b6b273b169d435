/*
 * Debounced click handler for MineActivity that forwards the clicked view to onClicks;
 * ButterKnife's base class filters out quick double taps.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineBillClickListener extends DebouncingOnClickListener {
    final MineActivity_ViewBinding binding;
    final MineActivity activity;

    MineBillClickListener(MineActivity_ViewBinding binding, MineActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
