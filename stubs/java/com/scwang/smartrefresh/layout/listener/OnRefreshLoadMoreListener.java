/*
 * Stand-in for SmartRefreshLayout 1 (not served): the calls the app makes.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
