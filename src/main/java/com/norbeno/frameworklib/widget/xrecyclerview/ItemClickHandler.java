/*
 * Click listener bound to one row that forwards taps to the item click listener of the wrapper's
 * XRecyclerView, with the row's item view and the position captured at construction.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickHandler implements View.OnClickListener {

    final XRecyclerView.WrapAdapter owner;
    final RecyclerView.ViewHolder holder;
    /**
     * Fixed when the handler is made, so it stays the position from that bind.
     */
    final int position;


    ItemClickHandler(XRecyclerView.WrapAdapter owner, RecyclerView.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.recyclerView.itemClickListener.onItemClick(holder.itemView, position);
    }
}
