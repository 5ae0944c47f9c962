/*
 * Stand-in for the XRecyclerView library (com.jcodecraeer.xrecyclerview), written from the app's
 * callers: a RecyclerView that calls LoadingListener.onLoadMore() when the list is scrolled to its
 * last item, calls onRefresh() when the list is pulled down at its top, shows header views before
 * the items, and draws a drawable between rows (DividerItemDecoration).
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** View types of header rows: HEADER_TYPE_BASE + index, far from any type an app adapter uses. */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    private final List<View> headerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingMore;
    private boolean refreshing;
    private boolean noMore;
    private float downY = -1;
    private boolean downAtTop;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.release();
            wrapAdapter = null;
        }
        if (adapter != null) {
            wrapAdapter = new WrapAdapter(adapter);
        }
        super.setAdapter(wrapAdapter);
    }

    private void checkLoadMore() {
        if (loadingListener == null || !loadingMoreEnabled || loadingMore || refreshing || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getItemCount() <= headerViews.size()) {
            return;
        }
        int lastVisible = -1;
        for (int i = 0; i < getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, getChildAdapterPosition(getChildAt(i)));
        }
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    /** Pull to refresh: a downward drag of at least 80dp that starts with the list at its top. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                float threshold = 80 * getResources().getDisplayMetrics().density;
                if (downY >= 0 && downAtTop && ev.getY() - downY >= threshold && !canScrollVertically(-1)
                        && pullRefreshEnabled && !refreshing && loadingListener != null) {
                    refreshing = true;
                    noMore = false;
                    loadingListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Draws the drawable below every item row except the last one (header rows get none). */
    public class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;

        public DividerItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        private boolean hasDividerBelow(View child, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(child);
            Adapter adapter = parent.getAdapter();
            return divider != null && adapter != null && position >= headerViews.size()
                    && position < adapter.getItemCount() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            if (hasDividerBelow(view, parent)) {
                outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 1));
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasDividerBelow(child, parent)) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + Math.max(divider.getIntrinsicHeight(), 1));
                divider.draw(c);
            }
        }
    }

    /** Shows the header views first, then the app's adapter; forwards the app adapter's notifications. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean isHeader(int position) {
            return position < headerViews.size();
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return HEADER_TYPE_BASE + position;
            }
            return inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int headerIndex = viewType - HEADER_TYPE_BASE;
            if (headerIndex >= 0 && headerIndex < headerViews.size()) {
                View header = headerViews.get(headerIndex);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isHeader(position)) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!isHeader(position)) {
                inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!isHeaderType(holder.getItemViewType())) {
                inner.onViewRecycled(holder);
            }
        }

        private boolean isHeaderType(int viewType) {
            int index = viewType - HEADER_TYPE_BASE;
            return index >= 0 && index < headerViews.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup appLookup = grid.getSpanSizeLookup();
                if (appLookup instanceof HeaderSpanLookup) {
                    appLookup = ((HeaderSpanLookup) appLookup).appLookup;
                }
                grid.setSpanSizeLookup(new HeaderSpanLookup(grid, appLookup));
            }
        }

        /** Header rows take the whole width of a grid. */
        private class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
            final GridLayoutManager grid;
            final GridLayoutManager.SpanSizeLookup appLookup;

            HeaderSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup appLookup) {
                this.grid = grid;
                this.appLookup = appLookup;
            }

            @Override
            public int getSpanSize(int position) {
                if (isHeader(position)) {
                    return grid.getSpanCount();
                }
                return appLookup.getSpanSize(position - headerViews.size());
            }
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
