package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x: pulled up at the bottom. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
