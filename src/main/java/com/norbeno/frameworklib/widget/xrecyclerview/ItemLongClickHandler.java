/*
 * Long-click counterpart of ItemClickHandler: forwards a long press on one row to the list's item
 * click listener with the row's item view and captured position.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemLongClickHandler implements View.OnLongClickListener {

    final XRecyclerView.WrapAdapter owner;
    final RecyclerView.ViewHolder holder;
    final int position;


    ItemLongClickHandler(XRecyclerView.WrapAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The listener's result is passed back, so returning true consumes the long press.
        return owner.recyclerView.itemClickListener.onItemLongClick(holder.itemView, position);
    }
}
