package com.ixronix.pm.trade.asset.contract;

import android.content.Context;

import com.ixronix.pm.baseui.contract.BaseContract$View;
import com.ixronix.pm.baseui.contract.PullBaseContract$Presenter;

/**
 * Presenter for the daily statement; queries the trade date first, then statement and transaction
 * lists for that date.
 */
public interface DayStatementDetailContract$Presenter extends PullBaseContract$Presenter {

    @Override
    void onCreate(Context context, BaseContract$View view);

    @Override
    void onDestroy();

    @Override
    void onLoadDefault();

    @Override
    void onLoadMore();

    @Override
    void onRefresh(boolean isRefresh);

    /**
     * 查询交易日接口
     */
    void queryTradeDate();

    /**
     * Switches the date being shown; no doc comment is given.
     */
    void changeQueryDate(String tradeDate);

    /**
     * 日结单查询接口
     */
    void queryDayStatement(String tradeDate);


    /**
     * 按交易日期查询成交列表接口
     */
    void queryTransactionList(int pageNo, String startDate, String endDate, int pageSize);

}
