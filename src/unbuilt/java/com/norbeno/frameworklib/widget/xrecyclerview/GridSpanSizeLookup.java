package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final BaseAdapter adapter;

    final int spanCount;

    GridSpanSizeLookup(BaseAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {

        if (adapter.callback != null) {
            return adapter.callback.getSpanSize(position, adapter.getItem(position), spanCount);
        }
        return 1;
    }
}
