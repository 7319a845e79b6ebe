/*
 * Stand-in for SmartRefreshLayout 1 (not served): the type the listeners receive; the app calls
 * nothing on it (it calls SmartRefreshLayout itself).
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
