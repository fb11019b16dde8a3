package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served for the support library): the
 * layout that hands itself to the refresh and load-more listeners.
 */
public interface RefreshLayout {
}
