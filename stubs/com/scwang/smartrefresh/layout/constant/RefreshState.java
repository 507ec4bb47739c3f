/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout) 1.x: only the members this app
 * calls. What the layout is doing now.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Idle, refreshing or loading more.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
