package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  final XRecyclerView.WrapperAdapter adapter;
  final GridLayoutManager layoutManager;

  GridSpanSizeLookup(XRecyclerView.WrapperAdapter adapter, GridLayoutManager layoutManager) {
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  @Override
  public int getSpanSize(int position) {
    int viewType = adapter.getItemViewType(position);
    // view types -1 and -2 span the full row
    if (viewType == -1 ||
            viewType == -2)
      return layoutManager.getSpanCount();
    return adapter.xRecyclerView.spanSizeLookup != null ?
            adapter.xRecyclerView.spanSizeLookup.getSpanSize(position) : 1;
  }
}
