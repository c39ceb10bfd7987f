package com.ixronix.pm.mine.message.ui.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;

/**
 * Drives the message list; the view passed to onCreate receives the results.
 */
public interface MessageListContract$Presenter extends PullBaseContract$Presenter {
    @Override
    void onCreate(Context context, BaseContract$View baseContract$View);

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
