/*
 * Debounced click handler for TestScanActivity that passes the clicked view to its onClicks
 * method; ButterKnife's base class ignores taps that come too quickly.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestScanBackClickListener extends DebouncingOnClickListener {
    final TestScanActivity_ViewBinding binding;
    final TestScanActivity activity;

    TestScanBackClickListener(TestScanActivity_ViewBinding binding, TestScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
