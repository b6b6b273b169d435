/*
 * Registers itself with Router under ID_FACE when init is called, then serves face-module requests
 * from other modules. setRankAdapter fills the given RecyclerView with a RankAdapter over the
 * list. startApp opens CircleActivity for the "circleActivity" tag, and FaceActivity with the tag
 * for any other value; the url argument is not read.
 */
package com.drameria.yee.home.router

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.bmob.moment.MomentInfo
import com.drameria.yee.common.router.IFace
import com.drameria.yee.common.router.Router
import com.drameria.yee.home.ui.face.circle.CircleActivity
import com.drameria.yee.home.ui.face.score.FaceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import rank.RankAdapter

class RouterFace : IFace {
    override fun init() {
        Router.register(Router.ID_FACE, this)
    }

    override fun setRankAdapter(rv: RecyclerView, list: List<Any>?) {
        val adapter: BaseQuickAdapter<MomentInfo, BaseViewHolder> = RankAdapter()
        // The unchecked cast needs a non-null list of MomentInfo, because a null list cannot pass
        // a cast to a non-null type.
        adapter.setList(list as MutableList<MomentInfo>)
        rv.adapter = adapter
    }

    override fun startApp(context: Context, tag: String, url: String?) {
        context?.apply {
            if (TextUtils.equals(tag, "circleActivity")) {
                CircleActivity.Companion().start(context)
            } else {
                FaceActivity.startApp(context, tag)
            }
        }
    }
}
