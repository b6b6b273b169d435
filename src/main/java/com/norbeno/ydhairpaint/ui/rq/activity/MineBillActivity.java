/*
 * Lists the user's bills in a RecyclerView under a pull-to-refresh layout, loading pages through
 * BillListPresenter. loadData begins with a refresh, which asks for page 1, while load more works
 * out the next page from the number of items already shown. Results return through BillView:
 * onSuccess replaces or appends depending on isRefresh and turns off load more on a short page,
 * and onError stops the spinners and shows the message. onFinish then shows an empty view, set up
 * for login or VIP, when the list is empty.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.ding.mine.ui.order.view.EmptyLoginView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

import app.common.framework.base.BaseActivity;
import shared.app.module.mine.ui.presenter.BillListPresenter;
import shared.app.module.mine.ui.presenter.BillView;
import app.module.feature.mine.ui.adapter.MineBillAdapter;
import com.app.common.util.ToastUtils;
import com.norbeno.frameworklib.user.UserManager;

public class MineBillActivity extends BaseActivity<BillListPresenter>  implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener, BillView {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineBillActivity.class);
        context.startActivity(intent);
    }


    private MineBillAdapter adapter;
    private EmptyLoginView emptyView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Records which kind of request is pending, so onSuccess knows whether to clear the list
     * first. It is set just before each loadPage call.
     */
    private boolean isRefresh = true;

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineBillAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.view_empty);
    }

    @Override
    public BillListPresenter installPresenter() {
        return new BillListPresenter(this);
    }

    @Override
    protected void loadData() {
        // Reuses the refresh path with the field set in init, so init must have run before this.
        onRefresh(refreshLayout);
    }

    @Override
    public void onError(int code, String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }

    // load more: request the page after the items already shown
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        isRefresh = false;
        // Example: with a page size of 20 and 40 items shown, 40 / 20 + 1 requests page 3.
        mPresenter.loadPage(adapter.getItemCount() / mPresenter.getPageSize() + 1);
    }

    // refresh: reload from the first page
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        isRefresh = true;
        // Re-enabled because an earlier short page may have turned load more off.
        refreshLayout.setEnableLoadMore(true);
        mPresenter.loadPage(1);
    }

    @Override
    public void onSuccess(List<MineBillInfo> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // a short or missing page means there is nothing more to load
        if (list == null || list.size() < mPresenter.getPageSize()) {
            refreshLayout.setEnableLoadMore(false);
        }
        if (list != null) {
            // A refresh clears the list, so page 1 replaces what was shown. Load more only
            // appends.
            if (isRefresh) {
                adapter.clearBills();
            }
            adapter.addBills(list);
            adapter.notifyDataSetChanged();
        }
        // Ends in onFinish, so the empty view is updated after every successful load, including an
        // empty first page.
        onFinish();
    }

    @Override
    public void onFinish() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view appears only when no items are listed. Whether it shows the login or the
        // VIP state depends on the login status at this moment.
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLoggedIn()) {
                emptyView.bindLoginState();
            } else {
                emptyView.bindVipState();
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
