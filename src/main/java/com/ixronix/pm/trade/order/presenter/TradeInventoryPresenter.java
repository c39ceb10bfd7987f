/*
 * Fetches the account's spot inventory in a single request and passes the rows to the view. Only
 * onLoadDefault triggers reqTradeInventory. onLoadMore and onRefresh do nothing, so the presenter
 * keeps no paging state.
 */
package com.ixronix.pm.trade.order.presenter;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.order.contract.TradeInventoryContract;
import com.ixronix.pm.trade.order.data.entity.TradeInventoryListEntity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TradeInventoryPresenter extends BasePresenterImpl<TradeInventoryContract.View>
        implements TradeInventoryContract.Presenter {

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh(boolean isSwipe) {

    }

    @Override
    public void onLoadDefault() {
        reqTradeInventory();
    }

    @Override
    public void reqTradeInventory() {
        // The body holds only acct_no from TradeAccountManager and is sent with the
        // POSITION_QUERY_SPOT request code. The whole list arrives in one response.
        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("acct_no", TradeAccountManager.getTdAcctNo());

        String jsonStr = jsonObj.toString();

        HashMap<String, String> map = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.POSITION_QUERY_SPOT, jsonStr);
        Disposable disposable = HttpAppGoldvClient.getService(AssetService.class)
                .queryInventoryList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TradeInventoryListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<TradeInventoryListEntity> resultBean) {
                        // query_value goes to the view unchanged, with no filtering or sorting,
                        // unlike the delegate list.
                        mView.rspTradeInventorySucceeded(resultBean.data.query_value);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // Shared HttpObserver failure handling runs first, then the view's error
                        // callback follows.
                        mView.rspTradeInventoryError();
                    }
                });

        // Kept in mCompositeDisposable together with the presenter's other subscriptions.
        mCompositeDisposable.add(disposable);
    }
}
