package com.norbeno.frameworklib.widget.xrecyclerview.oloeovee;

import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;

public interface OnRefreshListener {
    void onRefresh(XRecyclerView xRecyclerView);
}
