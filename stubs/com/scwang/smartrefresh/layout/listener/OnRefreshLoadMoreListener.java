package com.scwang.smartrefresh.layout.listener;

/** Stand-in for SmartRefreshLayout 1.x: both listeners in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
