package com.ixtatro.shoppercore.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtatro.shoppercore.bus.BusProvider;
import com.ixtatro.shoppercore.bus.event.HeaderAnimation;

/**
 * Asks for the next page (onLoadMore) when the list is scrolled to within a few rows of its end.
 * Pages start at 0; each load waits until the adapter has grown before the next one is asked.
 * With animateHeader on, scrolling down collapses the home header and scrolling back to the top
 * expands it.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int STARTING_PAGE = 0;

    private final RecyclerView.LayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage = STARTING_PAGE;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private boolean animateHeader = false;
    private boolean headerCollapsed = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this(layoutManager, 5);
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this(layoutManager, 5 * layoutManager.getSpanCount());
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this(layoutManager, 5 * layoutManager.getSpanCount());
    }

    private EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    public void setAnimateHeader(boolean animateHeader) {
        this.animateHeader = animateHeader;
    }

    private int lastVisiblePosition() {
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int max = 0;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                max = Math.max(max, position);
            }
            return max;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return 0;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        if (animateHeader && dy != 0) {
            boolean collapse = view.computeVerticalScrollOffset() > 0;
            if (collapse != headerCollapsed) {
                headerCollapsed = collapse;
                BusProvider.getInstance().getEventBus().post(new HeaderAnimation(collapse, false));
            }
        }

        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount < previousTotalItemCount) {
            // The list was emptied or replaced: start over.
            currentPage = STARTING_PAGE;
            previousTotalItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisiblePosition() + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /** Forgets the pages loaded so far, for a list that is filled again from the first page. */
    public void resetState() {
        currentPage = STARTING_PAGE;
        previousTotalItemCount = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
