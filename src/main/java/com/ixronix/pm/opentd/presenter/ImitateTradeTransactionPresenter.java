/*
 * Loads the simulated-trading trade list for the trade screen and sorts it by trade time.
 * onLoadDefault and onLoadMore only change pageIndex and then call reqTransactionQuery. Each
 * request sends just the session token and is added to mCompositeDisposable. The view receives
 * either the list with the page number or an error callback.
 */
package com.ixronix.pm.opentd.presenter;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.order.event.ChangeOrderInfoEvent;
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.opentd.util.ImitateRxResultUtil;
import com.ixronix.pm.opentd.util.SortForTimeUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImitateTradeTransactionPresenter extends BasePresenterImpl<ImitateFuturesTradeContract.ImitateFuturesTradeTransactionView>
        implements ImitateFuturesTradeContract.ImitateFuturesTradeTransactionPresenter {

    /**
     * Reset to 1 by onLoadDefault and incremented before each load-more; it is used only as the
     * page number passed back to the view.
     */
    private int pageIndex = 1;
    private int tradeMode;

    public ImitateTradeTransactionPresenter(int tradeMode) {
        this.tradeMode = tradeMode;
    }

    @Override
    public void onRefresh(boolean active) {

    }

    @Override
    public void onLoadDefault() {
        pageIndex = 1;
        loadTransactionPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadTransactionPage(pageIndex);
    }

    @Override
    public void postSelectTradeItem(String instrumentId) {
        // Posts the futures-order ChangeOrderInfoEvent, not an imitate event, so only subscribers
        // to that type react.
        EventBus.getDefault().post(new ChangeOrderInfoEvent(instrumentId));
    }

    private void loadTransactionPage(int pageIndex) {
        // Both cursor arguments are always null on this path.
        reqTransactionQuery(pageIndex, null, null);
    }


    @Override
    public void reqTransactionQuery(final int pageIndex, final String lastTrdDate, final String lastEntrTime) {

        ImitateTransactionRequest body = new ImitateTransactionRequest();
        body.setSessionID(UserAccountManager.getImitateToken());
        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .queryTrade(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateTransactionResponse>>>() {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);
                        // super.onFail runs first for the observer's base failure handling, and
                        // then the view is told the query failed.
                        mView.rspTransactionQueryError();
                    }

                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateTransactionResponse>> result) {
                        List<ImitateTransactionResponse> list = result.data;
                        if (list != null && !list.isEmpty()) {
                            Collections.sort(list, (o1, o2) -> SortForTimeUtil.sort(o1.getTradeTime(), o2.getTradeTime()));
                        }
                        // The sorted list, or null when the server sends no data, goes to the view
                        // together with the page number captured when the request was made.
                        mView.rspTransactionQuerySucceeded(list, pageIndex);
                    }
                }));

    }

}
