/*
 * Binds each AvatarImage to a grid cell by giving it a background color and loading its image into
 * the same view. The colors come from the owning fragment's array in a repeating cycle.
 */
package app.module.cartoon.main.fragment;

import android.content.Context;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.widget.xrecyclerview.LayoutAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;

import app.core.res.ViewIds;

import isay.bmoblib.appmm.cartoon.AvatarImage;

class HairStyleAdapter extends LayoutAdapter<AvatarImage> {
    final HairStyleFragment fragment;

    HairStyleAdapter(HairStyleFragment fragment, Context context, int resId) {
        super(context, resId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(CommonViewHolder viewHolder, AvatarImage item, int position) {
        // The position wraps around the color array; with 5 colors, position 7 gives 7 % 5 = 2,
        // the third drawable.
        int resId = fragment.colors[position % fragment.colors.length];
        viewHolder.getView(ViewIds.iv_item_hair_0).setBackgroundResource(resId);
        ImageLoader.load(viewHolder.getImageView(ViewIds.iv_item_hair_0), item.getImage());
    }
}
