/*
 * Requests a futures transaction list filtered by instrument, hands the returned page to the view,
 * and then records in analytics which date-range bucket the query covered. The request passes
 * through the futures result handler and the single-scheduler helper. An HttpObserver then
 * delivers the list and the completion signal to the attached view, together with the caller's
 * load type. The analytics event is sent on the calling path right after subscribing, not from a
 * callback, so it is recorded whatever the request's outcome.
 */
package com.ixronix.pm.futures.asset.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.R;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.contract.QueryTransactionContract;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.HashMap;

public class QueryTransactionPresenter extends BasePresenterImpl<QueryTransactionContract.View> implements BasePresenter {
    public void reqTransactionImprove(LifecycleTransformer<ResultBean<TransactionImproveList2Bean>> lifecycleTransformer, final int position, final int loadType, int pageSize, int currentPage, String startDate, String endDate, String instrumentId, String direction) {
        JsonObject jsonObject = new JsonObject();
        // A null instrument id is sent as an empty string, so the instrumentID key is always
        // present in the request body.
        jsonObject.addProperty("instrumentID", instrumentId == null ? "" : instrumentId);

        HttpFuturesClient.getService(AssetService.class)
                .getTransactionList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRANSACTION_LIST, jsonObject.toString()))
                .compose(RxResultUtil.<TransactionImproveList2Bean>handleFuturesResult())
                .compose(RxUtil.<ResultBean<TransactionImproveList2Bean>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<TransactionImproveList2Bean>>() {
                    @Override
                    public void onSuccess(ResultBean<TransactionImproveList2Bean> result) {
                        // The view may already be detached when the response arrives, so each
                        // callback checks mView first; loadType is passed back unchanged from the
                        // request.
                        if (mView != null) {
                            mView.rspTransactionImproveSucceeded(result.data.list, loadType);
                        }
                    }

                    @Override
                    public void onComplete(){
                        // super.onComplete() runs first so the base observer's own completion
                        // handling still happens before the view is notified.
                        super.onComplete();
                        if (mView != null) {
                            mView.rspComplete();
                        }
                    }
                });
        // Report the queried date range bucket to analytics
        HashMap<String, Object> map = new HashMap<>();
        long distanceDays = DatetimeUtil.getDistanceDays(endDate, startDate, DatetimeUtil.DATE_FORMAT);
        // Bounds are inclusive: a span of 15 days lands in the first bucket, 16 and 30 in the
        // second, 31 in the third, 180 in the fourth, and anything above 180 in the last.
        if (distanceDays <= 15) {
            map.put("查询", "0-15天");
        } else if (distanceDays <= 30) {
            map.put("查询", "16-30天");
        } else if (distanceDays <= 90) {
            map.put("查询", "1-3个月");
        } else if (distanceDays <= 180) {
            map.put("查询", "4-6个月");
        } else {
            map.put("查询", "6个月以上");
        }
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.product), ApplicationProvider.provide().getString(R.string.checkTradeDetails), map);
    }
}
