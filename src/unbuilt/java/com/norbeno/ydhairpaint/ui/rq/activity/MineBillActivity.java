package com.norbeno.ydhairpaint.ui.rq.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.rq.view.EmptyLoginView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.bean.MineBillInfo;

import java.util.List;

import app.common.framework.base.BaseActivity;
import shared.app.module.mine.ui.presenter.BillListPresenter;
import shared.app.module.mine.ui.presenter.BillView;
import app.common.module.user.mine.adapter.BillListAdapter;
import com.app.common.util.ToastUtils;
import com.norbeno.frameworklib.user.UserManager;

public class MineBillActivity extends BaseActivity<BillListPresenter>  implements com.scwang.smartrefresh.layout.evvv.vele_2, BillView {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineBillActivity.class);
        context.startActivity(intent);
    }


    private BillListAdapter adapter;
    private EmptyLoginView emptyView;
    private SmartRefreshLayout refreshLayout;
    private boolean isRefresh = true;

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_mine_bill;
    }

    @Override
    protected void init() {
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        refreshLayout.oloeovee(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillListAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = findViewById(R.id.view_empty);
    }

    @Override
    public BillListPresenter installPresenter() {
        return new BillListPresenter(this);
    }

    @Override
    protected void loadData() {
        torlemex(refreshLayout);
    }

    @Override
    public void onError(int code, String msg) {
        refreshLayout.oloeovee();
        refreshLayout.torlemex();
        ToastUtils.show(msg);
    }

    // load more: request the page after the items already shown
    @Override
    public void oloeovee(com.scwang.smartrefresh.layout.oloeovee.evvoeeeo_2 refreshLayout) {
        isRefresh = false;
        mPresenter.loadPage(adapter.getItemCount() / mPresenter.getPageSize() + 1);
    }

    // refresh: reload from the first page
    @Override
    public void torlemex(com.scwang.smartrefresh.layout.oloeovee.evvoeeeo_2 refreshLayout) {
        isRefresh = true;
        mPresenter.loadPage(1);
    }

    @Override
    public void onSuccess(List<MineBillInfo> list) {
        refreshLayout.oloeovee();
        refreshLayout.torlemex();
        // a short or missing page means there is nothing more to load
        if (list == null || list.size() < mPresenter.getPageSize()) {
            refreshLayout.eel(false);
        }
        if (list != null) {
            if (isRefresh) {
                adapter.clear();
            }
            adapter.addData(list);
            adapter.notifyDataSetChanged();
        }
        onFinish();
    }

    @Override
    public void onFinish() {
        refreshLayout.oloeovee();
        refreshLayout.torlemex();
        if (adapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLoggedIn()) {
                emptyView.showNotLogin();
            } else {
                emptyView.showEmpty();
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
