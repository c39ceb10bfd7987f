/*
 * Pairs the message list presenter with its view. The presenter receives the context and view in
 * onCreate, then runs the first load, refresh, load-more and a quote lookup by code. The view gets
 * one success or failure callback per kind of load, finish calls for the pull widgets, a
 * loading-layout state, session notices, and showQuoteData for quotes.
 */
package com.ixronix.pm.mine.message.ui.contract;

import android.content.Context;
import com.ixronix.pm.baseui.contract.BaseContract;
import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.mine.message.data.QuoteEntity;
import java.util.List;

public interface MessageListContract {

    /**
     * Drives the message list; the view passed to onCreate receives the results.
     */
    interface Presenter extends PullBaseContract.Presenter {
        @Override
        void onCreate(Context context, BaseContract.View baseContract$View);

        @Override
        void onDestroy();

        @Override
        void onLoadDefault();

        /**
         * When showLoading is false the refresh should run without the full loading layout.
         */
        void onRefresh(boolean showLoading);

        @Override
        void onLoadMore();

        /**
         * The result of this request is delivered to the view through showQuoteData.
         */
        void getQuoteData(String code);
    }

    /**
     * The screen side of the message list, adding quote display to the shared pull-to-refresh
     * contract.
     */
    interface View extends PullBaseContract.View {
        @Override
        void showProgressDialog(String str);

        @Override
        void hideProgressDialog();

        <T> void onLoadDefaultSuccess(T t);

        void onLoadDefaultFail();

        <T> void onRefreshSuccess(T t);

        void onRefreshFail();

        <T> void onLoadMoreSuccess(T t);

        void onLoadMoreFail();

        /**
         * In NewsPresenter the same parameter is false after a failed request and true otherwise.
         */
        void finishRefresh(boolean enableRefresh);

        /**
         * When isNoMoreData is true the list should stop offering further pages.
         */
        void finishLoadMore(boolean enableRefresh, boolean isNoMoreData);

        /**
         * Takes a StatusCode such as LOAD_SUCCESS, LOAD_NO_DATA or LOAD_ERROR, the values
         * NewsPresenter passes for these states.
         */
        void showLoadingLayout(StatusCode statusCode);

        void showSessionException();

        void showLoginSessionException();

        void showFuturesSessionException();

        /**
         * Receives the quote entries that follow a getQuoteData call on the presenter.
         */
        void showQuoteData(List<QuoteEntity> list);
    }
}
