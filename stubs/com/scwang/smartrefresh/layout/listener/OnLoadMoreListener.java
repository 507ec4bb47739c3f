/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout) 1.x: only the members this app
 * calls. Told when a load-more starts (pulled up at the end of the content).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Load-more callback.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
