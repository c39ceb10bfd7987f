/*
 * Fetches the simulated-trading trade (fill) list for a query screen and hands it to the view
 * sorted by trade time. The request body carries only the imitate session token taken from
 * UserAccountManager. The stream is bound to the caller's lifecycle transformer rather than to a
 * disposable container. On success the view gets the list together with the page number it asked
 * for, and once the stream finishes it is told the load is complete.
 */
package com.ixronix.pm.opentd.presenter;

import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.opentd.ui.contract.ImitateQueryTransactionContract;
import com.ixronix.pm.opentd.util.ImitateRxResultUtil;
import com.ixronix.pm.opentd.util.SortForTimeUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Collections;
import java.util.List;

/**
 * 成交 查询
 * 成交改进
 */
public class ImitateQueryTransactionPresenter extends BasePresenterImpl<ImitateQueryTransactionContract.View> implements BasePresenter {


    public void reqTransactionImprove(LifecycleTransformer<ResultBean<TransactionImproveList2Bean>> rxLifeCircle, int dateOption, int pageIndex, int CON, int REQ_COUNT, String ShowContract, String requestNo, String firstOrderNo, String lastOrderNo) {

        ImitateTransactionRequest body = new ImitateTransactionRequest();
        body.setSessionID(UserAccountManager.getImitateToken());
        HttpImitateClient.getService(ImitateFuturesService.class)
                .queryTrade(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .compose((LifecycleTransformer) rxLifeCircle)
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateTransactionResponse>>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateTransactionResponse>> result) {

                        // A null list is passed to the view as is, because the sort below runs
                        // only for a non-empty list.
                        List<ImitateTransactionResponse> list = result.data;

                        if (list != null && !list.isEmpty()) {
                            Collections.sort(list, (o1, o2) -> SortForTimeUtil.sort(o1.getTradeTime(), o2.getTradeTime()));
                        }
                        // pageIndex goes back to the view unchanged, so the view gets the page
                        // number it requested.
                        mView.rspTransactionImproveSucceeded(list, pageIndex);
                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete() runs before the view callback so that the observer's
                        // base completion handling happens first.
                        super.onComplete();
                        mView.rspComplete();
                    }
                });

    }


}
