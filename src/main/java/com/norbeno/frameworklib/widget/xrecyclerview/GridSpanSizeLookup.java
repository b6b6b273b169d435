/*
 * Grid span lookup with two modes picked by constructor: one asks a BaseAdapter's ItemCallback,
 * the other serves XRecyclerView's wrapper adapter, where header and footer rows take a whole row
 * and other rows defer to the list's own lookup. Fields of the unused mode are null or 0.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final BaseAdapter adapter;

    final int spanCount;

    // set when the lookup serves XRecyclerView's wrapper (header and footer rows)
    final XRecyclerView.WrapAdapter wrapAdapter;
    final GridLayoutManager layoutManager;

    GridSpanSizeLookup(BaseAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
        this.wrapAdapter = null;
        this.layoutManager = null;
    }

    GridSpanSizeLookup(XRecyclerView.WrapAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = null;
        this.spanCount = 0;
        this.wrapAdapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Wrapper mode: with a grid of 3 spans, a row of type -1 or -2 returns 3; other rows use
        // the list's spanSizeLookup when set, otherwise 1.
        if (wrapAdapter != null) {
            int viewType = wrapAdapter.getItemViewType(position);
            // view types -1 and -2 span the full row
            if (viewType == -1 ||
                    viewType == -2)
                return layoutManager.getSpanCount();
            return wrapAdapter.recyclerView.spanSizeLookup != null ?
                    wrapAdapter.recyclerView.spanSizeLookup.getSpanSize(position) : 1;
        }

        // Adapter mode: the callback receives the span count captured at attach; without a
        // callback each item takes one span.
        if (adapter.callback != null) {
            return adapter.callback.getSpanSize(position, adapter.getItem(position), spanCount);
        }
        return 1;
    }
}
