/*
 * Fetches the risk status for the current trading account and passes a non-null result to the
 * view's onLoadDefaultSuccess. The default load only issues the request for accounts that
 * AccountUtil reports as using the settlement-center channel; for any other account nothing is
 * loaded.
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
import com.ixronix.pm.opentd.util.AccountUtil;
import com.ixronix.pm.trade.asset.contract.RiskDeatialContract;
import com.ixronix.pm.trade.asset.data.AssetService;
import com.ixronix.pm.trade.asset.data.entity.RiskStatusEntity;

public class RiskDetailPresenter extends BasePresenterImpl<RiskDeatialContract.View> implements LoadBaseContract.Presenter {


    @Override
    public void onLoadDefault() {
        // 只有结算中心通道的账户才查询风险状态
        if (AccountUtil.currentAccIsSettlementCenterChannel()) {
            queryRiskStatus();
        }
    }

    /**
     * Calling this directly skips the channel check. RequestParamsCreator wraps the fastjson body
     * with the RISK_DEGREE request code, and the result passes through the shared scheduler and
     * result-handling transformers before the observer sees it.
     */
    public void queryRiskStatus() {
        JSONObject reqJO = new JSONObject();
        reqJO.put("acct_no", TradeAccountManager.getTdAcctNo());
        reqJO.put("label_flag", "1");
        String params = reqJO.toString();
        // Adding the subscription to mCompositeDisposable keeps it in the presenter's shared
        // disposable set.
        mCompositeDisposable.add(HttpAppGoldvClient.getService(AssetService.class)
                .queryRiskStatus(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.RISK_DEGREE, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<RiskStatusEntity>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<RiskStatusEntity> t) {
                        RiskStatusEntity entity = t.data;
                        // A response without data is ignored, so the view gets no success
                        // callback.
                        if (entity != null) {
                            RiskDetailPresenter.this.mView.onLoadDefaultSuccess(entity);
                        }

                    }
                }));

    }


}
