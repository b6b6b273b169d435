/*
 * Click listener for the footer's retry action: it calls loadMore only when the list's footer
 * state is FAILED, so taps in any other state do nothing.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

import com.norbeno.frameworklib.widget.xrecyclerview.footer.FooterState;

class RetryClickListener implements View.OnClickListener {

    final XRecyclerView recyclerView;

    RetryClickListener(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        if (recyclerView.footerState == FooterState.FAILED) {
            recyclerView.loadMore();
        }
    }
}
