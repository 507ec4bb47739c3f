/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout) 1.x: only the members this app
 * calls. Told when a refresh starts (pulled down or autoRefresh).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh callback.
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
