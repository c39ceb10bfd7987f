package com.ixronix.pm.baseui.contract;

import android.content.Context;

/**
 * Adds refresh and load-more requests on top of the default load.
 */
public interface PullBaseContract$Presenter extends LoadBaseContract$Presenter {

    /**
     * 刷新
     */
    public void onRefresh(boolean isLoadHQ);

    /**
     * 加载更多
     */
    public void onLoadMore();

    /**
     * 默认接口请求
     */
    public void onLoadDefault();

    public void onCreate(Context context, BaseContract$View view);

    public void onDestroy();
}
