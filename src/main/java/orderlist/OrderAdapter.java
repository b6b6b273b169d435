/*
 * Binds each MineBillInfo to one row: time, description, and the price with the 元 suffix appended.
 * The divider under the last row is hidden. setData replaces the whole list through the base
 * adapter's setList.
 */
package orderlist;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drameria.yee.common.bean.MineBillInfo;
import com.torrilia.cartoon.R;

import java.util.List;

/** OrderActivity's rows: time, description, price (the item layout of MineBillAdapter's rows). */
public class OrderAdapter extends BaseQuickAdapter<MineBillInfo, BaseViewHolder> {

    /**
     * layoutResId is the row layout inflated for every item; it must contain the four ids that
     * convert looks up.
     */
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setData(List<MineBillInfo> orders) {
        setList(orders);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineBillInfo item) {
        ((TextView) holder.getView(R.id.tv_bill_time)).setText(item.getTimeShowStr());
        ((TextView) holder.getView(R.id.tv_bill_desc)).setText(item.getDesc());
        ((TextView) holder.getView(R.id.tv_bill_price)).setText(item.getPrice() + "元");
        View line = holder.getView(R.id.view_bill_line);
        // INVISIBLE rather than GONE keeps the divider's space. With 3 rows, position 2 equals
        // getItemCount() - 1, so only that row's line is hidden.
        line.setVisibility(holder.getAdapterPosition() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
