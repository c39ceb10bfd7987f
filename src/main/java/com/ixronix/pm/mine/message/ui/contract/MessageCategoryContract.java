/*
 * Declares the view side of the message category screen on top of the shared pull-to-refresh
 * contract. It has separate success and failure callbacks for the first load, refresh and
 * load-more, plus calls for the loading layout and three kinds of session notice.
 */
package com.ixronix.pm.mine.message.ui.contract;

import com.ixronix.pm.baseui.contract.PullBaseContract;
import com.ixronix.pm.commonlib.constant.StatusCode;

public interface MessageCategoryContract {

    /**
     * The screen side of the message category list; the presenter drives loading and the view reports
     * each outcome back.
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

        void finishRefresh(boolean enableRefresh);

        /**
         * When isNoMoreData is true the list should stop offering further pages.
         */
        void finishLoadMore(boolean enableRefresh, boolean isNoMoreData);

        void showLoadingLayout(StatusCode statusCode);

        void showSessionException();

        void showLoginSessionException();

        void showFuturesSessionException();
    }
}
