/*
 * Shows the caller's rows through WrapAdapter, which adds one footer row after them, and watches
 * scrolling. When scrolling stops with the last row in view, loadMore sets the footer to LOADING
 * and asks the OnRefreshListener for the next page. The caller must then call setFooterState with
 * NORMAL, FAILED or NO_MORE_DATA, because loadMore does nothing while the state is LOADING or
 * NO_MORE_DATA. WrapAdapter reads the footer view and the item-click listener from this view. A
 * grid span lookup is installed whenever both a wrapped adapter and a GridLayoutManager are
 * present.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norbeno.frameworklib.R;
import com.norbeno.frameworklib.widget.xrecyclerview.footer.FooterState;
import com.norbeno.frameworklib.widget.xrecyclerview.footer.OnRefreshListener;

/**
 * RecyclerView with a footer row, item clicks, a span lookup for grids and load-more: when the list comes to
 * rest on its last row, the OnRefreshListener is asked for the next page; the caller then sets the footer state.
 */
public class XRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        default boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Read by WrapAdapter at each bind, so rows bound before it is set get no click handlers until
     * they are bound again.
     */
    OnItemClickListener itemClickListener;
    GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * Starts at NORMAL, so the first load-more is allowed. It is kept even without a state footer,
     * because loadMore checks it.
     */
    FooterState footerState = FooterState.NORMAL;
    private View footerView;
    private TextView footerText;
    private OnRefreshListener loadMoreListener;
    private WrapAdapter wrapAdapter;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
    }

    public void setFooterView(View view) {
        // A footer without layout params gets full width and wrapped height, so the footer row
        // spans the list.
        if (view != null && view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerView = view;
        // Cleared so that setFooterState never changes the text of a caller's own footer;
        // setOnRefreshListener sets it again after this call for its own state footer.
        footerText = null;
        if (wrapAdapter != null) {
            // The footer row is added, swapped or removed, since getItemCount counts it only while
            // footerView is set.
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Load-more listener; without a footer of the caller's own, the list shows its state footer (tap retries). */
    public void setOnRefreshListener(OnRefreshListener listener) {
        loadMoreListener = listener;
        // Runs only when no footer was set earlier; a footer set before this call is kept and
        // shows no state. The state footer is inflated against this view but not attached, because
        // the adapter adds it as a row.
        if (footerView == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.xrecycler_footer, this, false);
            view.setOnClickListener(new RetryClickListener(this));
            setFooterView(view);
            footerText = view.findViewById(R.id.xrecycler_footer_text);
            // Shows the current state on the new footer, for example NO_MORE_DATA if that was set
            // before the listener.
            setFooterState(footerState);
        }
    }

    public FooterState getFooterState() {
        return footerState;
    }

    public void setFooterState(FooterState state) {
        footerState = state;
        // Without a state footer only the state is stored. Otherwise the spinner shows only for
        // LOADING, and any state other than LOADING, FAILED or NO_MORE_DATA gets the "more" text.
        if (footerText != null) {
            footerView.findViewById(R.id.xrecycler_footer_progress).setVisibility(state == FooterState.LOADING ? View.VISIBLE : View.GONE);
            footerText.setText(state == FooterState.LOADING ? R.string.xrecycler_loading
                    : state == FooterState.FAILED ? R.string.xrecycler_failed
                    : state == FooterState.NO_MORE_DATA ? R.string.xrecycler_no_more : R.string.xrecycler_more);
        }
    }

    void loadMore() {
        // FAILED and NORMAL let a new load start. If the caller never leaves LOADING after a page
        // arrives, no further page is ever asked for.
        if (loadMoreListener == null || footerState == FooterState.LOADING || footerState == FooterState.NO_MORE_DATA) {
            return;
        }
        setFooterState(FooterState.LOADING);
        loadMoreListener.onRefresh(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager manager = getLayoutManager();
        // Acts only once scrolling has stopped, and never on an empty list.
        if (state != SCROLL_STATE_IDLE || manager == null || manager.getItemCount() == 0) {
            return;
        }
        int last = -1;
        // GridLayoutManager is a LinearLayoutManager, so grids take this branch too. Any other
        // manager leaves last at -1 and never loads more.
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // The count includes the footer row: with 20 rows and a footer it is 21, so a load starts
        // once position 20, the footer, is visible.
        if (last >= manager.getItemCount() - 1) {
            // Posted to the view's message queue, so it runs after this scroll callback returns.
            post(new LoadMoreRunnable(this));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(this, adapter);
        super.setAdapter(wrapAdapter);
        installGridLookup();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // The lookup is installed from both setters, so it is in place whichever of adapter and
        // layout manager is set last.
        installGridLookup();
    }

    private void installGridLookup() {
        if (wrapAdapter != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
            manager.setSpanSizeLookup(new GridSpanSizeLookup(wrapAdapter, manager));
        }
    }

    /** Wraps the caller's adapter: its rows, then the footer row (view type -2); hands on clicks. */
    @SuppressWarnings("unchecked")
    static class WrapAdapter extends WrapperAdapterBase {
        final XRecyclerView recyclerView;
        final Adapter adapter;

        WrapAdapter(XRecyclerView recyclerView, Adapter adapter) {
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            // Change events pass through with the same positions, which holds because the footer
            // always comes after the inner rows.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * With 20 inner rows, position 20 and above is the footer.
         */
        private boolean isFooter(int position) {
            return position >= adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            // Adds one row only when a footer view is set; a footer state alone adds nothing.
            return adapter.getItemCount() + (recyclerView.footerView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // -2 marks the footer, so the inner adapter must not use -2 as one of its own view
            // types.
            return isFooter(position) ? -2 : adapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == -2) {
                // Every footer holder wraps the same footer view, so the list shows a single
                // footer row.
                return new ViewHolder(recyclerView.footerView) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isFooter(position)) {
                return;
            }
            adapter.onBindViewHolder(holder, position);
            // Handlers are set anew at each bind with that bind's position, replacing any left
            // from an earlier bind of the holder.
            if (recyclerView.itemClickListener != null) {
                holder.itemView.setOnClickListener(new ItemClickHandler(this, holder, position));
                holder.itemView.setOnLongClickListener(new ItemLongClickHandler(this, holder, position));
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView view) {
            adapter.onAttachedToRecyclerView(view);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            // Only non-footer rows reach the inner adapter here. In a staggered grid the footer is
            // made full span, so it sits under all the columns.
            if (holder.getItemViewType() != -2) {
                adapter.onViewAttachedToWindow(holder);
            } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }
    }
}
