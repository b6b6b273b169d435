/*
 * Shows the user's bill list with pull-to-refresh. Loading starts from onResume and from a refresh
 * gesture through the view model, whose orders LiveData delivers each list to updateOrders. That
 * method either hides the empty view or shows a login or VIP prompt, hands the list to the adapter
 * and stops both indicators. initData must run before onResume, since onResume uses the view model
 * that initData creates.
 */
package com.velnonex.ding.mine.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.List;

import res.LayoutRes;

import ordermodel.OrderViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import base.BaseActivity;

import orderlist.OrderAdapter;

import com.norbeno.frameworklib.user.UserManager;

import databinding.ActivityOrderBinding;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public final class OrderActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    public ActivityOrderBinding binding;
    public OrderViewModel viewModel;
    public OrderAdapter orderAdapter;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, OrderActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void initLayout() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        orderAdapter = new OrderAdapter(LayoutRes.itemOrder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(orderAdapter);
        binding.smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModel.getOrders().observe(this, this::updateOrders);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the list pick up changes made on screens opened from the
        // empty view, such as after logging in.
        viewModel.loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // There is no paging, so a load-more gesture just ends its own indicator.
        binding.smartRefresh.finishLoadMore();
    }

    public final void updateOrders(List<MineBillInfo> orders) {
        // For example, an empty list while logged out shows the login prompt, and an empty list
        // while logged in shows the VIP prompt.
        if (orders.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLogin()) {
                binding.emptyView.bindLoginState();
            } else {
                binding.emptyView.bindVipState();
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        orderAdapter.setData(orders);
        // Both indicators are stopped on every update, whichever path started the load.
        binding.smartRefresh.finishRefresh();
        binding.smartRefresh.finishLoadMore();

    }
}
