/*
 * Pairs a presenter and a view for the important-news list in an MVP split: the presenter loads
 * pages, the front-page block, ads and view counts, and reports back through the view's success,
 * failure and finish callbacks. It extends the pull-to-refresh base contracts and redeclares their
 * lifecycle and paging methods.
 */
package com.ixronix.pm.news.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.news.data.entity.ImportantNewsFrontPageEntity;
import com.ixronix.pm.news.data.entity.NewsEntity;

public interface ImportantNewsContract {


    interface Presenter extends PullBaseContract.Presenter {

        /**
         * Argument order differs from NewsContract's getNewsList, which takes typeId before size
         * and adds a userId, so calls are not interchangeable.
         */
        void getNewsList(int who, String strOld, String endNew, int size, String typeId, String showPv);

        void initData();

        void getFrontPage();

        void getAd();

        void queryViewCount(String id,String type);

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

    interface View extends PullBaseContract.View {

        <T> void onRefreshSuccess(T response);

        void onRefreshFail();

        <T> void onLoadMoreSuccess(T response);

        void onLoadMoreFail();

        void finishRefresh(boolean noMoreData);

        /**
         * Unlike finishRefresh, this also reports whether the load succeeded.
         */
        void finishLoadMore(boolean success ,boolean noMoreData);

        <T> void onLoadDefaultSuccess(T data);

        void onLoadDefaultFail();

        void initFrontPage(ImportantNewsFrontPageEntity frontPageEntity);

        void initAd(AdData adDataEntity);

        /**
         * Counterpart to the presenter's queryViewCount; takes the news id together with the
         * entity.
         */
        void updateViewCount(String id,NewsEntity entity);

        void showProgressDialog(String msg);

        void hideProgressDialog();

        void showLoginSessionException();

        void showFuturesSessionException();

        void showSessionException();

        void showLoadingLayout(StatusCode statusCode);
    }
}
