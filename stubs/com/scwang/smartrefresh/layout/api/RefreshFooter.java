/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: only the members this app uses. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Switches the footer to (or from) its "no more data" look; true if it has one. */
    default boolean setNoMoreData(boolean noMoreData) {
        // This method is abstract in the library; here a footer may leave it out.
        return false;
    }
}
