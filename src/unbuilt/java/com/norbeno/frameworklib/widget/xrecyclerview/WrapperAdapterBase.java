package com.norbeno.frameworklib.widget.xrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

class WrapperAdapterBase extends RecyclerView.oe {
}
