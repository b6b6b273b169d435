/*
 * Router contract adding one call that attaches a list of items to a RecyclerView.
 */
package com.drameria.yee.common.router;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface IFace extends IBaseRouter {

  void setRankAdapter(RecyclerView recyclerView, List<Object> list);

}
