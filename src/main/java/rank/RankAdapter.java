/*
 * Binds each MomentInfo to an item_rank row, setting the texts directly and loading the avatar and
 * photo through ImageLoader. The place number comes from the item's position in the adapter's
 * data.
 */
package rank;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.util.NumberFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.bmob.moment.MomentInfo;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.torrilia.cartoon.R;

/** Face-score moments as a ranked list: place, avatar, nickname, score, result text and photo. */
public class RankAdapter extends BaseQuickAdapter<MomentInfo, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder holder, MomentInfo item) {
        TextView rank = holder.getView(R.id.tv_rank);
        // indexOf matches by equals, so the first item shows place 1, and a moment equal to an
        // earlier one shows that earlier place; the whole list is scanned for each row that is
        // bound.
        rank.setText(String.valueOf(getData().indexOf(item) + 1));
        ((TextView) holder.getView(R.id.tv_nick)).setText(item.getUserNick());
        ((TextView) holder.getView(R.id.tv_score)).setText(NumberFormatUtils.format(item.getScore()));
        ((TextView) holder.getView(R.id.tv_info)).setText(item.getScoreInfo());
        ImageView avatar = holder.getView(R.id.iv_avatar);
        ImageLoader.load(avatar.getContext(), avatar, item.getUserAvatar());
        ImageView image = holder.getView(R.id.iv_image);
        ImageLoader.load(image.getContext(), image, item.getImageName());
    }
}
