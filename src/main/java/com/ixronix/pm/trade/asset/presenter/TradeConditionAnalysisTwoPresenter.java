/*
 * Queries trade-condition analysis data for the current account, using a data type fixed for each
 * presenter instance at construction, and passes a non-null result to the view. The default load
 * always issues this query. The call path matches the risk-status presenter: a fastjson body,
 * request-code wrapping, the scheduler and result transformers, then an HttpObserver.
 */
package com.ixronix.pm.trade.asset.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.contract.LoadBaseContract;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.TradeAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpAppGoldvClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.trade.asset.contract.TradeConditionAnalysisTwoContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.TradeConditionListEntity;

/**
 * 资产-交易状态分析
 */
public class TradeConditionAnalysisTwoPresenter extends BasePresenterImpl<TradeConditionAnalysisTwoContract.View> implements LoadBaseContract.Presenter {

    /**
     * Set once in the constructor and sent as the data_type string on every query, so each
     * instance always asks for the same kind of data.
     */
    private int dataType;

    public TradeConditionAnalysisTwoPresenter(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void onLoadDefault() {
        queryOpenTradeMoney();
    }

    /**
     * oper_flag is always sent as "1". The body is wrapped with the TRADE_CONDITION_ANALYSIS code
     * before the service call.
     */
    public void queryOpenTradeMoney() {
        JSONObject reqJO = new JSONObject();
        reqJO.put("oper_flag", "1");
        reqJO.put("acct_no", TradeAccountManager.getTdAcctNo());
        reqJO.put("data_type", String.valueOf(dataType));
        String params = reqJO.toString();
        mCompositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class)
                .queryTradeConditionList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.TRADE_CONDITION_ANALYSIS, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<TradeConditionListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<TradeConditionListEntity> t) {
                        TradeConditionListEntity entity = t.data;
                        // This observer is built with no view argument, unlike the risk-status
                        // one. A null data field produces no callback.
                        if (entity != null) {
                            TradeConditionAnalysisTwoPresenter.this.mView.onLoadDefaultSuccess(entity);
                        }
                    }

                }));
    }
}
