/*
 * Runnable holding one XRecyclerView that calls its loadMore each time it runs, so loading can be
 * scheduled as a task.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

class LoadMoreRunnable implements Runnable {
    final XRecyclerView recyclerView;

    LoadMoreRunnable(XRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.loadMore();
    }
}
