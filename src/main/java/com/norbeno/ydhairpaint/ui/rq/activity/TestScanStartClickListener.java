/*
 * Debounced click handler that forwards the clicked view to TestScanActivity.onClicks, with
 * ButterKnife's base class dropping a second tap that follows too closely.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestScanStartClickListener extends DebouncingOnClickListener {
    final TestScanActivity_ViewBinding binding;
    final TestScanActivity activity;

    TestScanStartClickListener(TestScanActivity_ViewBinding binding, TestScanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicks(v);
    }
}
