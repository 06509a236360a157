// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): told when the user pulls up past the end.
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
