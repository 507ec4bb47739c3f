/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout) 1.x: only the members this app
 * calls. The refresh layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that can be pulled to refresh or to load more.
 */
public interface RefreshLayout {

    /**
     * Ends the running refresh.
     */
    void finishRefresh();

    /**
     * Ends the running load-more.
     */
    void finishLoadMore();

    /**
     * Ends the running load-more and stops further load-more until the next refresh.
     */
    void finishLoadMoreWithNoMoreData();
}
