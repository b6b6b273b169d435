/*
 * A single-method callback that receives the XRecyclerView it concerns when onRefresh is invoked.
 */
package com.norbeno.frameworklib.widget.xrecyclerview.footer;

import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;

public interface OnRefreshListener {
    void onRefresh(XRecyclerView xRecyclerView);
}
