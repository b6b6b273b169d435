/*
 * Displays bill entries in a RecyclerView. Each row shows the time, the description and an amount
 * in yuan, with a divider under every row except the last. Rows come from an internal list that
 * callers fill with addBills and empty with clearBills.
 */
package app.module.feature.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrilia.cartoon.R;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

public class MineBillAdapter extends RecyclerView.Adapter<MineBillAdapter.BillViewHolder> {

    private ArrayList<MineBillInfo> bills = new ArrayList<>();

    @Override
    public int getItemCount() {
        return bills.size();
    }

    public void clearBills() {
        bills.clear();
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        MineBillInfo info = bills.get(position);
        holder.timeText.setText(info.getTime());
        holder.descText.setText(info.getDesc());
        // Recharges show the price unsigned and other entries get a leading minus: a price of 12.5
        // becomes 12.5元 or -12.5元.
        if (info.isRecharge()) {
            holder.priceView.setText("" + info.getPrice() + "元");
        } else {
            holder.priceView.setText("-" + info.getPrice() + "元");
        }
        // The last row hides its divider with INVISIBLE rather than GONE, so the row keeps its
        // height. The else branch must reset the divider to visible because holders are recycled
        // between positions.
        if (position == getItemCount() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null list is ignored; any other list is appended after the existing bills, so repeated
     * calls keep earlier pages.
     */
    public void addBills(List<MineBillInfo> list) {
        if (list != null) {
            bills.addAll(list);
        }
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_mine_bill, parent, false);
        return new BillViewHolder(view);
    }

    protected class BillViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private TextView descText;
        private TextView priceView;
        private View lineView;

        public BillViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_bill_time);
            descText = view.findViewById(R.id.tv_bill_desc);
            priceView = view.findViewById(R.id.tv_bill_price);
            lineView = view.findViewById(R.id.view_bill_line);
        }
    }
}
