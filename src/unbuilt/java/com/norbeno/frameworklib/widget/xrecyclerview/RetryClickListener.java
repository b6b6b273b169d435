package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final XRecyclerView recyclerView;

    RetryClickListener(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        if (recyclerView.footerState == LoadingFooter.FooterState.FAILED) {
            recyclerView.loadMore();
        }
    }
}
