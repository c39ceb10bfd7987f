/*
 * Builds the paged trade-record query for the current trading account, sends it through
 * RequestManager, and passes the returned query_value rows to the view along with the requested
 * page number. After issuing the request, it also records an analytics event whose attribute
 * buckets the span between the start and end dates.
 */
package com.ixronix.pm.trade.asset.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.api.ObservableCallBack;
import com.ixronix.pm.api.RequestManager;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.enums.RspDealTypeEnum;
import com.ixronix.pm.trade.asset.contract.QueryTransactionContract;
import com.ixronix.pm.trade.order.data.entity.TransactionImproveListBean;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;

public class QueryTransactionPresenter extends BasePresenterImpl<QueryTransactionContract.View> implements BasePresenter {

    /**
     * 资产页-成交列表
     */
    public void reqTransactionImprove(LifecycleTransformer<ResultBean<TransactionImproveListBean>> lifecycle, int size
            , final int currPage, int date_flag, int type, String startDate, String endDate, String order_no, String match_no) {

        // Every paging and filter value except curr_page is sent as a string, while curr_page goes
        // in as a JSON number. The account number is read from TradeAccountManager on each call.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo());//客户账号
        jsonObject.addProperty("paginal_num", String.valueOf(size));//每页大小
        jsonObject.addProperty("days", String.valueOf(date_flag));//时间区间标记
        jsonObject.addProperty("start_date", startDate);//开始日期
        jsonObject.addProperty("end_date", endDate);//结束日期
        jsonObject.addProperty("query_type", String.valueOf(type));//查询类型
        jsonObject.addProperty("curr_page", currPage);//当前页
        // Empty or null order and match numbers are left out of the body instead of being sent as
        // empty strings.
        if (!TextUtils.isEmpty(order_no)) {
            jsonObject.addProperty("order_no", order_no);//委托编号
        }
        if (!TextUtils.isEmpty(match_no)) {
            jsonObject.addProperty("match_no", match_no);//成交编号
        }
        String Params = jsonObject.toString();

        RequestManager.getInstance().reqTransactionImprove(lifecycle, Params, new ObservableCallBack<ResultBean<TransactionImproveListBean>>(mView, RspDealTypeEnum.QUERY_TYPE_LIST) {
            @Override
            public void loadSucceeded(ResultBean<TransactionImproveListBean> t) {

                // The view is checked first because it may be gone when the response arrives.
                // currPage is captured from the final parameter and passed back unchanged with the
                // rows.
                if (QueryTransactionPresenter.this.mView != null) {
                    QueryTransactionPresenter.this.mView.rspTransactionImproveSucceeded(t.data.query_value, currPage);
                }
            }
        });

        //增加成交查询标记
        HashMap<String, Object> attributes = new HashMap<>();
        // The analytics step runs right after the request is handed to RequestManager, outside the
        // callback, so it is recorded whatever the response turns out to be.
        long day = DatetimeUtil.getDistanceDays(endDate, startDate,DatetimeUtil.DATE_FORMAT);
        // Each bucket includes its upper bound: 16 through 30 days gives 16-30天, 31 through 90
        // gives 1-3个月, and 91 through 180 gives 4-6个月. For example, 45 days maps to 1-3个月 and 200
        // days to 6个月以上. Any value of 15 or less, negative ones included, lands in 0-15天.
        if (day <= 15) {
            attributes.put("查询", "0-15天");
        } else if (day > 15 && day <= 30) {
            attributes.put("查询", "16-30天");
        } else if (day > 30 && day <= 90) {
            attributes.put("查询", "1-3个月");
        } else if (day > 90 && day <= 180) {
            attributes.put("查询", "4-6个月");
        } else {
            attributes.put("查询", "6个月以上");
        }
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_transaction), ApplicationProvider.provide().getString(R.string.ta_transaction_query), attributes);


    }
}
