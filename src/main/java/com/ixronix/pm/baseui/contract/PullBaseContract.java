/*
 * Extends the load contract for pull-to-refresh lists. The view learns when a refresh or a
 * load-more has finished, and whether more data remains. The presenter gains onRefresh and
 * onLoadMore next to onLoadDefault, so one presenter serves the first load, pull-down and paging.
 * Every redeclared member keeps its inherited signature, so an implementation of this View or
 * Presenter also satisfies the load contract.
 */
package com.ixronix.pm.baseui.contract;

import android.content.Context;
import com.ixronix.pm.commonlib.constant.StatusCode;

/**
 * Contract of screens that also refresh and page through their data.
 */
public interface PullBaseContract {

    /**
     * Refresh, load-more and default load each have their own success and fail callbacks, so a view
     * can tell which request finished. The load-view methods are redeclared unchanged.
     */
    interface View extends LoadBaseContract.View {

        /**
         * 设置结束刷新事件
         *
         * @param needScrollToTop 是否需要滚动至顶部（默认不滚动）
         */
        public void finishRefresh(boolean needScrollToTop);

        /**
         * 设置结束加载更多事件
         *
         * @param noMore          true无更多数据,
         * @param needScrollToTop 是否需要滚动至顶部（默认不滚动）
         */
        public void finishLoadMore(boolean noMore, boolean needScrollToTop);

        /**
         * 刷新获取数据成功
         */
        public <T> void onRefreshSuccess(T data);

        /**
         * 加载更多获取数据成功
         */
        public <T> void onLoadMoreSuccess(T data);

        /**
         * 刷新获取数据失败
         */
        public void onRefreshFail();

        /**
         * 加载更多获取数据失败
         */
        public void onLoadMoreFail();

        /**
         * 获取默认数据成功
         */
        public <T> void onLoadDefaultSuccess(T data);

        /**
         * 获取默认数据失败
         */
        public void onLoadDefaultFail();

        /**
         * 显示加载页
         */
        public void showLoadingLayout(StatusCode status);

        /**
         * 显示等待框
         */
        public void showProgressDialog(String msg);

        /**
         * 隐藏等待框
         */
        public void hideProgressDialog();

        /**
         * 显示SessionException
         */
        public void showSessionException();

        /**
         * 显示期货SessionException
         */
        public void showFuturesSessionException();

        /**
         * 显示资金SessionException
         */
        public void showLoginSessionException();
    }

    /**
     * Adds refresh and load-more requests on top of the default load.
     */
    interface Presenter extends LoadBaseContract.Presenter {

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

        /**
         * Same signature as in BaseContract.Presenter. The view parameter stays the base marker
         * type, so a cast is needed before calling the finishRefresh or load-more callbacks on it.
         */
        public void onCreate(Context context, BaseContract.View view);

        /**
         * Redeclared unchanged, so one implementation satisfies all three presenter interfaces.
         */
        public void onDestroy();
    }
}
