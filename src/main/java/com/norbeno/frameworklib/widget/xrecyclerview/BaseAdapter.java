/*
 * Base RecyclerView adapter that holds a list of models and leaves layout choice, view type and
 * binding to subclasses. onCreateViewHolder inflates the layout for a view type and, when a menu
 * creator yields a menu view, wraps it in a SwipeMenuLayout; onBindViewHolder binds that menu
 * first and then calls bindItem. Span handling goes through the ItemCallback: attaching to an
 * XRecyclerView installs a GridSpanSizeLookup that asks it for grid span sizes, and each row
 * attached to the window asks it whether a staggered-grid row is full span.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<Model> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; when the constructor gets a non-null list it keeps that same list, so clear,
     * addData and setData change the caller's list too.
     */
    protected List<Model> data = new ArrayList<>();
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Package-private so GridSpanSizeLookup can read it; when null, grid rows take one span and
     * staggered rows never span the full width.
     */
    ItemCallback<Model> callback;
    private MenuCreator<Model> menuCreator;

    public interface MenuCreator<Model> {
        View createMenuView(Context context, int viewType);

        void bindMenu(View menuView, Model model, int pos);
    }

    public BaseAdapter(Context context, List<Model> data) {
        this.context = context;
        if (data != null) {
            this.data = data;
        }
        inflater = LayoutInflater.from(this.context);
    }


    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public abstract int getItemLayoutId(int layoutType);

    public List<Model> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position, getItem(position));
    }

    public abstract int getViewType(int postion, Model item);

    /**
     * Hook for subclasses that need their own holder type; whatever it returns must be a
     * CommonViewHolder, since onBindViewHolder casts to it.
     */
    public CommonViewHolder createViewHolder(int viewType, View itemView) {
        return new CommonViewHolder(itemView);
    }

    public Model getItem(int postion) {
        return data.get(postion);
    }

    public abstract void bindItem(CommonViewHolder holder, Model item, int position);


    /**
     * Null or empty input is ignored, so no full refresh is fired for nothing; otherwise items are
     * appended and the whole list is redrawn.
     */
    public void addData(List<? extends Model> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof XRecyclerView) {
            XRecyclerView xRecyclerView = (XRecyclerView) recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays 0 unless the layout manager is a GridLayoutManager; that 0 is what
            // ItemCallback.getSpanSize receives as spanCount, and a span count changed later on
            // the manager is not seen.
            int spanCount = 0;
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            }
            xRecyclerView.setSpanSizeLookup(new GridSpanSizeLookup(this, spanCount));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (itemView instanceof SwipeMenuLayout) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView;
            if (menuCreator != null)
                menuCreator.bindMenu(swipeMenuLayout.getMenuView(), getItem(position), position);
        }
        // The cast holds because createViewHolder returns a CommonViewHolder.
        bindItem((CommonViewHolder) holder, getItem(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so the
        // layout's params are built for it.
        View itemView = inflater.inflate(getItemLayoutId(viewType), parent, false);
        if (menuCreator != null) {
            final View menuView = menuCreator.createMenuView(context, viewType);
            if (menuView != null) {
                SwipeMenuLayout swipeMenuLayout = new SwipeMenuLayout(context);
                swipeMenuLayout.setContentView(itemView);
                swipeMenuLayout.setMenuView(menuView);
                itemView = swipeMenuLayout;
            }
        }
        return createViewHolder(viewType, itemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The flag is written on every attach, not only when true, so a recycled row that was full
        // span is reset to false; getItem runs only when a callback exists.
        int layoutPosition = holder.getLayoutPosition();
        //瀑布流 常用布局
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(callback != null && callback.isFullSpan(layoutPosition, getItem(layoutPosition)));
        }
    }


    /**
     * Per-item layout rules used by the span lookup and by onViewAttachedToWindow; getSpanSize
     * gets the grid's span count from attach time, so returning 3 of a count of 3 fills a row.
     */
    public abstract static class ItemCallback<Model> {
        public abstract boolean isFullSpan(int position, Model item);

        //格式布局时的处理形式
        public abstract int getSpanSize(int position, Model item, int spanCount);
    }


    /**
     * A null list leaves the data as it is, while an empty list clears it; items are copied into
     * the held list rather than replacing it, so the list from getData stays current.
     */
    public void setData(List<? extends Model> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }
}
