/*
 * BaseAdapter for lists with one row layout: every item reports view type 0 and getItemLayoutId
 * returns the layout id given at construction.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;

import java.util.List;

public abstract class LayoutAdapter<Model> extends BaseAdapter<Model> {
    private int layoutId;

    public LayoutAdapter(Context context, int layoutId) {
        // Passing null makes BaseAdapter start from its own empty list.
        this(context, layoutId, null);
    }

    public LayoutAdapter(Context context, int layoutId, List<Model> data) {
        super(context, data);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    public int getViewType(int position, Model item) {
        return 0;
    }
}
