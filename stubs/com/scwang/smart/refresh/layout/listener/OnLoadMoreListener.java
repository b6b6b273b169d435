package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 2's load-more listener (see RefreshLayout). */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
