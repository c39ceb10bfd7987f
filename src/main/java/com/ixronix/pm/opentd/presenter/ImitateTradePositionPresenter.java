/*
 * Loads the simulated-trading position list and turns each server row into the PositionEntity
 * shape that the position view shows. Each query sends only the session token and is added to
 * mCompositeDisposable. Selecting a row posts an ImitateChangeOrderInfoEvent on the default
 * EventBus so that other listeners can switch contract.
 */
package com.ixronix.pm.opentd.presenter;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity;
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionResponse;
import com.ixronix.pm.opentd.event.ImitateChangeOrderInfoEvent;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.opentd.util.ImitateRxResultUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ImitateTradePositionPresenter extends BasePresenterImpl<ImitateFuturesTradeContract.ImitateFuturesTradePositionView>
        implements ImitateFuturesTradeContract.ImitateFuturesTradePositionPresenter {

    /**
     * Empty body: a default load starts nothing here, and positions load only through
     * reqPositionQueryDelay.
     */
    @Override
    public void onLoadDefault() {
    }

    @Override
    public void postSelectTradeItem(String instrumentId) {
        EventBus.getDefault().post(new ImitateChangeOrderInfoEvent(instrumentId));
    }

    @Override
    public void reqPositionQueryDelay() {

        ImitateTradePositionRequest body = new ImitateTradePositionRequest();
        body.setSessionID(UserAccountManager.getImitateToken());
        // The request is sent as soon as the method is called; there is no timer or delay in this
        // code.
        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .queryInvestorPosition(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateTradePositionResponse>>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateTradePositionResponse>> result) {

                        List<ImitateTradePositionResponse> list = result.data;
                        // The list is created before the null check, so the view always receives a
                        // non-null list, which is empty when the server sends none.
                        List<PositionList3Entity.PositionEntity> entityList = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            for (ImitateTradePositionResponse data : list) {
                                PositionList3Entity.PositionEntity entity = new PositionList3Entity.PositionEntity();
                                entity.instrumentID = data.getInstrumentID();//合约代码
                                entity.posiDirection = data.getDirection();
                                entity.hedgeFlag = data.getHedgeFlag();

                                // Surplus is always set to an empty string; no field of the
                                // response fills it.
                                entity.surplus = "";
                                // todayPosition is filled from the closable volume (getCanVolume),
                                // not from a separate today figure.
                                entity.todayPosition = data.getCanVolume() + "";//可平仓位

                                entity.positionAverage = data.getPosiAvgPrice() + "";//成本价
                                entity.openPositionAverage = data.getOpenAvgPrice() + "";//开仓价

                                // Multiplication binds tighter than string concatenation, so the
                                // product is worked out before it is turned into text. For
                                // example, an average price of 3500 with volume 2 gives the number
                                // 7000, which is then stored as a string.
                                entity.positionCost = data.getPosiAvgPrice() * data.getVolume() + "";//持仓成本
                                entity.openPositionCost = data.getOpenAvgPrice() * data.getVolume() + "";//开仓成本

                                // openAmount is taken from getOpenPrice, while closeAmount comes
                                // from getCloseAmount.
                                entity.openAmount = data.getOpenPrice() + "";//开仓金额
                                entity.closeAmount = data.getCloseAmount() + "";//平仓金额

                                entity.position = data.getVolume() + "";//持仓量
                                entityList.add(entity);
                            }
                        }
                        mView.showPosition(entityList);
                    }
                }));
    }
}
