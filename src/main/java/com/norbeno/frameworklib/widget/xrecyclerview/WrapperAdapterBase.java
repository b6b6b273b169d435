/*
 * An empty package-private base for adapters whose holders are plain RecyclerView.ViewHolder.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

abstract class WrapperAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
