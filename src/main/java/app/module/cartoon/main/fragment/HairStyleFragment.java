/*
 * Shows a paged, three-column staggered grid of avatar images for one type title passed in through
 * the arguments. initView builds the list, adapter, refresh layout and footer, and initData reads
 * the title and loads page 0. Pull-to-refresh reloads page 0, while load-more works out the next
 * page from how many items are held. onAvatarImagesLoaded replaces or appends the data and
 * switches load-more on or off by whether a full page arrived. Tapping an item opens the detail
 * screen with the whole list.
 */
package app.module.cartoon.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.common.util.ScreenUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.LayoutAdapter;
import com.norbeno.frameworklib.widget.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torrilia.cartoonlib.ui.activity.AvatarDetailActivity;

import app.common.lib.base.BaseFragment;
import app.common.lib.widget.GridSpacingItemDecoration;
import app.common.lib.widget.footer.LoadMoreFooterView;
import app.module.cartoon.DrawableIds;
import app.module.cartoon.LayoutIds;
import app.core.res.ViewIds;
import app.module.cartoon.main.mvp.HairStylePresenter;
import app.module.cartoon.main.mvp.HairStyleView;
import common.lib.base.PageConfig;

import isay.bmoblib.appmm.cartoon.AvatarImage;

import java.util.List;

public class HairStyleFragment extends BaseFragment<HairStylePresenter>
        implements HairStyleView,
        com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
        XRecyclerView.OnItemClickListener {


    /**
     * Empty until initData reads it from the arguments.
     */
    private String title = "";

    /**
     * The title goes into the arguments under "key_title", the same key initData reads back.
     */
    public static HairStyleFragment newInstance(String title) {
        HairStyleFragment fragment = new HairStyleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Package-private so HairStyleAdapter can pick a cell background by position from it.
     */
    Integer[] colors = {DrawableIds.shape_item_color_1, DrawableIds.shape_item_color_2,
            DrawableIds.shape_item_color_3, DrawableIds.shape_item_color_4, DrawableIds.shape_item_color_0_full};
    private XRecyclerView recyclerView;
    private LayoutAdapter<AvatarImage> adapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.h_fragment_hair_style;
    }

    private SmartRefreshLayout refreshLayout;
    private LoadMoreFooterView footerView;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadAvatarImages(0, title);
    }

    @Override
    public HairStylePresenter createPresenter() {
        return new HairStylePresenter(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page index is the number of items held divided by the page size, so with a page size
        // of 20 and 40 items it asks for page 2, the third page counting from 0.
        int page = adapter.getData().size() / PageConfig.getPageSize();
        presenter.loadAvatarImages(page, title);
    }

    @Override
    public void onLoadFailed(String msg) {
        // Only stops both spinners; the list and the load-more state are left as they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onAvatarImagesLoaded(List<AvatarImage> avatarImages, int page) {
        // Page 0 clears the list before setting it, so a refresh replaces the data instead of
        // adding to it.
        if (page == 0) {
            adapter.clear();
            adapter.setData(avatarImages);
        } else {
            adapter.addData(avatarImages);
        }
        // A full page means more may exist; a short or null result marks the end. With a page size
        // of 20, a reply of 12 items hides load-more.
        if (avatarImages != null && avatarImages.size() >= PageConfig.getPageSize()) {
            this.footerView.setNoMoreData(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            this.footerView.setNoMoreData(true);
            refreshLayout.setEnableLoadMore(false);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onItemClick(View view, int position) {
        // Passes the tapped position together with the adapter's full list, so the detail screen
        // can start from that item.
        AvatarDetailActivity.start(getActivity(), position, adapter.getData());
    }

    @Override
    protected void initData() {
        super.initData();
        // Arguments are read without a null check, so instances have to be created through
        // newInstance.
        title = getArguments().getString("key_title");
        presenter.loadAvatarImages(0, title);
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(ViewIds.recycler_hair_style);
        // Three columns, scrolling vertically; the item decoration below assumes the same column
        // count.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        adapter = new HairStyleAdapter(this, getContext(), LayoutIds.h_item_hair_style_image);
        recyclerView.setLayoutManager(gridLayoutManager);

        // 12dp converted to pixels, used as both the horizontal and vertical gap for the 3
        // columns.
        int space = ScreenUtils.dp2px(12.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space, space, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this);

        refreshLayout = rootView.findViewById(ViewIds.hair_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        //添加加载Footer
        footerView = new LoadMoreFooterView(getContext());
        recyclerView.setFooterView(footerView);
        // The footer starts in the "more available" state until the first reply decides otherwise.
        this.footerView.setNoMoreData(false);
    }

}
