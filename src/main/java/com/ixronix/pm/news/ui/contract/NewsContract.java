/*
 * Declares the MVP pair for a news list: the presenter loads news pages and handles refresh,
 * load-more and lifecycle, while the view receives results, finish states, view-count updates, a
 * VIP hint, progress dialogs and session errors. Both extend the pull-to-refresh base contracts.
 */
package com.ixronix.pm.news.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.news.data.entity.NewsEntity;

/**
 * 类说明：新闻视图
 */
public interface NewsContract {

    /**
     * 类说明：新闻V层持有对象
     */
    interface View extends PullBaseContract.View {
        <T> void onRefreshSuccess(T response);

        void onRefreshFail();

        <T> void onLoadMoreSuccess(T response);

        void onLoadMoreFail();

        void finishRefresh(boolean noMoreData);

        /**
         * Reports both whether the load succeeded and the no-more-data state, while finishRefresh
         * reports only the latter.
         */
        void finishLoadMore(boolean success, boolean noMoreData);

        <T> void onLoadDefaultSuccess(T data);

        void onLoadDefaultFail();

        void updateViewCount(String id, NewsEntity data);

        void showVipNewsHint();

        void showProgressDialog(String msg);

        void hideProgressDialog();

        void showLoginSessionException();

        void showFuturesSessionException();

        void showSessionException();

        void showLoadingLayout(StatusCode statusCode);
    }

    /**
     * 类说明：新闻P层持有对象
     */
    interface Presenter extends PullBaseContract.Presenter {
        /**
         * Takes typeId before size and adds a userId, unlike the important-news presenter's
         * getNewsList.
         */
        void getNewsList(int who, String strOld, String endNew, String typeId, int size, String
                userId, String showPv);


        void setStrSeqno(String strSeqno);

        void setEndSeqno(String endSeqno);

        @Override
        void onCreate(Context context, BaseContract.View view);

        @Override
        void onDestroy();

        @Override
        void onLoadDefault();

        @Override
        void onLoadMore();

        @Override
        void onRefresh(boolean showLoading);
    }

}
