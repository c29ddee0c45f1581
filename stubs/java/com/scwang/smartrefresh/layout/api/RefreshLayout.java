// Stand-in for SmartRefreshLayout 1.x: the 1.x RefreshLayout calls, served by the 2.x layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();

    RefreshLayout setEnableLoadmore(boolean enable);

    boolean autoRefresh();
}
