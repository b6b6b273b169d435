package app.module.cartoon.main.fragment;

import android.content.Context;

import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.BaseRecyclerAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.RecyclerViewHolder;

import app.core.res.ViewIds;

import isay.bmoblib.appmm.cartoon.AvatarImage;

class HairStyleAdapter extends BaseRecyclerAdapter<AvatarImage> {
    final HairStyleFragment fragment;

    HairStyleAdapter(HairStyleFragment fragment, Context context, int resId) {
        super(context, resId);
        this.fragment = fragment;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, AvatarImage item, int position) {
        int resId = fragment.colors[fragment.colors.length - 1];
        viewHolder.getView(ViewIds.iv_item_hair_0).setBackgroundResource(resId);
        GlideUtils.loadImage(viewHolder.getView(ViewIds.iv_item_hair_0), item.getImage());
    }
}
