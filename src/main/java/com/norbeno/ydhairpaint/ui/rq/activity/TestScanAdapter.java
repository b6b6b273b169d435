/*
 * Binds each string in a scan list to a row and shows it in the row's text view. The last row gets
 * a spinner to mark it as still in progress, and every earlier row gets a completed icon instead.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.view.View;

import com.norbeno.frameworklib.widget.xrecyclerview.LayoutAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.CommonViewHolder;
import com.torrilia.cartoon.R;

class TestScanAdapter extends LayoutAdapter<String> {
    final TestScanActivity activity;

    TestScanAdapter(TestScanActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void bindItem(CommonViewHolder helper, String bean, int position) {

        // The count comes from the adapter field on the activity. For example, with 4 items,
        // positions 0 to 2 show the complete image and position 3 shows the loading view.
        if (position == activity.adapter.getItemCount() - 1) {
            helper.getView(R.id.rotationLoading).setVisibility(View.VISIBLE);
            helper.getView(R.id.image_virus_complete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rotationLoading).setVisibility(View.GONE);
            helper.getView(R.id.image_virus_complete).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_virus_scan_text, bean);
    }


}
