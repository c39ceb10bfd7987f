/*
 * Loads a paged list of futures transactions over HTTP and hands it to the view sorted by trade
 * time. onLoadDefault restarts at page 1 and onLoadMore moves the page forward; both go through
 * requestPage to reqTransactionQuery. reqTransactionQuery builds the parameter map for the
 * FUTURES_TRANSACTION_LIST code, runs the call through the RxUtil and RxResultUtil transformers,
 * and reports success or failure to mView. The page each response answers is captured per request,
 * so the view can tell a first page from an appended one. Choosing a row is broadcast as a
 * ChangeOrderInfoEvent on the default EventBus.
 */
package com.ixronix.pm.futures.order.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.order.contract.TradeTransactionContract;
import com.ixronix.pm.futures.order.data.entity.TransactionImproveList2Bean;
import com.ixronix.pm.futures.order.event.ChangeOrderInfoEvent;
import com.ixronix.pm.opentd.util.SortForTimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeTransactionPresenter
        extends BasePresenterImpl<TradeTransactionContract.View>
        implements TradeTransactionContract.Presenter {

    //当前页码
    private int pageNo = 1;
    //页面类型
    private int presenterType;

    public TradeTransactionPresenter(int presenterType) {
        this.presenterType = presenterType;
    }

    /**
     * Every paging call goes through here with null instrument and date, so only the page number
     * differs between requests.
     */
    private void requestPage(int page) {
        reqTransactionQuery(page, null, null);
    }

    @Override
    public void onLoadDefault() {
        // Resets before requesting, so a later onLoadMore continues from page 2.
        pageNo = 1;
        requestPage(pageNo);
    }

    @Override
    public void onLoadMore() {
        // Increments before requesting, so the field already names the page in flight: default,
        // then two load-mores, asks for pages 1, 2 and 3.
        pageNo++;
        requestPage(pageNo);
    }

    @Override
    public void onRefresh(boolean pullRefresh) {

    }

    @Override
    public void postSelectTradeItem(String instrumentID) {
        // Listeners of ChangeOrderInfoEvent on the default bus receive the chosen instrument ID.
        EventBus.getDefault().post(new ChangeOrderInfoEvent(instrumentID));
    }

    @Override
    public void reqTransactionQuery(int pageNo, String instrumentId, String transactionDate) {
        transactionDate = TimeUtils.getCurDate("yyyy-MM-dd");
        String instrumentID = "";
        // The request body is the JSON text of an object with a single instrumentID property,
        // passed with the request code to RequestParamsCreator to build the HTTP parameters.
        JsonObject jsonBean = new JsonObject();
        jsonBean.addProperty("instrumentID", instrumentID);
        final String REQ_STRING_X = jsonBean.toString();
        HashMap<String, String> paramsMap = RequestParamsCreator.getInstance().getParamsMap(
                HttpRequestCodeEnum.FUTURES_TRANSACTION_LIST,
                REQ_STRING_X);


        // Captured so the observer reports the page this request was for, which is what lets the
        // view decide between replacing and appending.
        final int pageNoF = pageNo;
        Disposable dispos = HttpFuturesClient.getService(AssetService.class).getTransactionList(paramsMap)
                .compose(RxUtil.rxSingleSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<TransactionImproveList2Bean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // super.onFail runs the shared HttpObserver handling first; the view is
                        // then told only that the query failed.
                        mView.rspTransactionQueryError();
                    }

                    @Override
                    public void onSuccess(ResultBean<TransactionImproveList2Bean> bean) {
                        // The list may be null or empty; it is then handed to the view as is,
                        // unsorted.
                        List<TransactionImproveList2Bean.TransactionImproveBean> transactions
                                = bean.data.list;
                        //排序
                        if (transactions != null && !transactions.isEmpty()) {
                            // Sorts in place by comparing the tradeTime strings through
                            // SortForTimeUtil.sort, which decides the direction of the order.
                            Collections.sort(transactions, (e1, e2) -> {
                                String auText = e1.tradeTime;
                                String buText = e2.tradeTime;
                                return SortForTimeUtil.sort(auText, buText);
                            });
                        }
                        mView.rspTransactionQuerySucceeded(transactions, pageNoF);
                    }
                });
        // Added to the presenter's composite so this subscription can be disposed together with
        // the others.
        mCompositeDisposable.add(dispos);

    }
}
