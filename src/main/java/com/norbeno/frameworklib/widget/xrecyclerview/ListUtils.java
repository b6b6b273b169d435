package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

public final class ListUtils {


    public static boolean isFullSpan(final XRecyclerView.OnItemClickListener adapter, View rootView, int spanCount) {
        return false;
    }
}
