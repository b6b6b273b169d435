/*
 * Static full-span helper that returns false for any listener, view and span count.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.view.View;

public final class ListUtils {


    public static boolean isFullSpan(final XRecyclerView.OnItemClickListener listener, View rootView, int spanCount) {
        return false;
    }
}
