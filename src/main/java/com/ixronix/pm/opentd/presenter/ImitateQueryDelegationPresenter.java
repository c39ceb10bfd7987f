/*
 * Drives the simulated-trading order screen. It covers order queries over HTTP, live quotes over a
 * socket, and placing, cancelling and revoking orders. reqDelegationImprove fetches orders, sorts
 * them by insert time and marks the first and last item of each trading day. When marking, it
 * compares the new page's first item with the last item of the list given through setDataList.
 * startMarketRefresh registers completedListener, starts a timer that resends a 9203 quote
 * request, and registers 9402 push. stopMarketRefresh removes the listener and timer and calls
 * cancel9414. Socket replies tagged with this presenter's sourceType and code 9203 or 9414 are
 * parsed and passed to queryMarketListener, so setQueryMarketListener must be called before
 * refresh starts.
 */
package com.ixronix.pm.opentd.presenter;

import android.text.TextUtils;

import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.opentd.data.ImitateFuturesService;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderActionRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderActionResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderRequest;
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse;
import com.ixronix.pm.opentd.event.ImitateDeclarationEvent;
import com.ixronix.pm.opentd.ui.contract.ImitateQueryDelegationContract;
import com.ixronix.pm.opentd.util.ImitateRxResultUtil;
import com.ixronix.pm.opentd.util.SortForTimeUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

/**
 * description : 模拟查询委托
 */
public class ImitateQueryDelegationPresenter extends BasePresenterImpl<ImitateQueryDelegationContract.View> implements BasePresenter {

    /**
     * Tags every outgoing quote request and push registration, and is matched against incoming
     * replies. Replies sent for other source types on the shared socket are ignored by
     * completedListener.
     */
    private int sourceType = 300;
    /**
     * Built once per scheduleMarketQuery call and resent unchanged on every timer tick.
     */
    private RequestBean refreshRequest;
    /**
     * Handle for the periodic quote task. It is replaced each time a refresh is scheduled, and
     * removed on stop or when the view is gone.
     */
    private ScheduledFuture<?> refreshTask;
    private ArrayListMsg tradeFields;
    private M9414Service m9414Service;
    private M9203Service m9203Service;
    /**
     * Items already shown on screen. markDayBoundaries reads its last element to decide whether a
     * new page continues the same trading day, and may change that element's isLastView.
     */
    private List<ImitateQueryOrderResponse> dataList;//原有数据
    /**
     * Called by completedListener without a null check whenever a view is attached, so it must be
     * set before startMarketRefresh.
     */
    QueryMarketListener queryMarketListener;

    public void setDataList(List<ImitateQueryOrderResponse> dataList) {
        this.dataList = dataList;
    }

    /**
     * 标记每个交易日的首项和末项
     *
     * @param dataList
     * @param refreshType
     */
    private List<ImitateQueryOrderResponse> markDayBoundaries(List<ImitateQueryOrderResponse> dataList, int refreshType) {
        if (CollectionUtil.isEmpty(dataList)) {
            return dataList;
        }
        ImitateQueryOrderResponse lastItem;

        int length = dataList.size();
        for (int i = 0; i < length; i++) {
            ImitateQueryOrderResponse currenItem = dataList.get(i);
            if (i == 0) {
                //首项与已有数据的末项比较
                if (CollectionUtil.isEmpty(this.dataList) || refreshType == 1) {
                    currenItem.isFirstView = true;
                } else {
                    lastItem = this.dataList.get(this.dataList.size() - 1);
                    currenItem.isFirstView = !currenItem.getTradingDay().equals(lastItem.getTradingDay());
                }
            } else {
                lastItem = dataList.get(i - 1);
                currenItem.isFirstView = !currenItem.getTradingDay().equals(lastItem.getTradingDay());
            }

            // The page's final item is always marked last because there is no next item yet. That
            // mark is corrected at the block below only if a later page arrives while this list
            // has been passed to setDataList.
            if (i + 1 <= dataList.size() - 1) {
                lastItem = dataList.get(i + 1);
                currenItem.isLastView = !currenItem.getTradingDay().equals(lastItem.getTradingDay());
            } else {
                currenItem.isLastView=true;
            }

        }
        //更新已有数据末项的底部标志
        if (!CollectionUtil.isEmpty(this.dataList) && !CollectionUtil.isEmpty(dataList)) {
            lastItem = this.dataList.get(this.dataList.size() - 1);
            lastItem.isLastView = !lastItem.getTradingDay().equals(dataList.get(0).getTradingDay());
        }

        // The list is changed in place and returned as the same object. The caller ignores the
        // return value and relies on the mutation.
        return dataList;
    }

    /**
     * 查询委托改单
     *
     * @param pageNo           页码
     * @param refreshType      刷新类型
     * @param pageSize         分页的页数
     * @param orderAttribute   报单属性
     */
    public void reqDelegationImprove(LifecycleTransformer<ResultBean<DelegationImproveList2Bean>> lifecycleTransformer, int pageNo,
                                     int refreshType, int pageSize, int orderAttribute, String cmbcode, String prodCode,
                                     String startDate, String endDate, String orderSts) {
        ImitateQueryOrderRequest request = new ImitateQueryOrderRequest();
        request.setSessionID(UserAccountManager.getImitateToken());

        HttpImitateClient.getService(ImitateFuturesService.class)
                .queryOrder(request)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateQueryOrderResponse>>>() {

                    @Override
                    public void onComplete() {
                        // Tells the view the request has finished after the base observer's
                        // completion handling, for example so it can stop a refresh indicator.
                        super.onComplete();
                        mView.rspComplete();
                    }

                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateQueryOrderResponse>> baseBean) {
                        List<ImitateQueryOrderResponse> dataList = baseBean.data;
                        if (dataList != null && !dataList.isEmpty()) {
                            // Sorting must happen before markDayBoundaries, because boundary flags
                            // compare neighbouring items and only make sense once the list is in
                            // time order.
                            Collections.sort(dataList, (p1, p2) -> SortForTimeUtil.sort(p1.getInsertTime(), p2.getInsertTime()));
                        }
                        markDayBoundaries(dataList, refreshType);
                        // refreshType is passed through so the view can choose between replacing
                        // and appending rows.
                        mView.rspDelegationImproveSucceeded(dataList, refreshType);
                    }
                });
    }

    /**
     * Both quote services are tagged with the same sourceType that completedListener filters on.
     * The trade field list is fetched once and reused for the 9203 query and the 9402 push
     * registration.
     */
    public ImitateQueryDelegationPresenter() {
        m9414Service = new M9414Service(sourceType);
        m9203Service = new M9203Service(sourceType);
        tradeFields = MarketServiceUtil.getTradeFields();
    }

    public interface QueryMarketListener {
        void onChangeMarket(List<MarketEntity> entityList);
    }

    /**
     * 处理9203与9414行情回包
     */
    private SocketManager.OnCompletedListener completedListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean responseBean) {
            // A reply is handled only when both its source type and exchange code match. All other
            // socket traffic is dropped here.
            if (responseBean.msgId.sourceType == sourceType && responseBean.msgId.exchCode == 9203) {
                m9203Service.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        // Results are forwarded only while a view is attached. Exceptions and
                        // empty replies are ignored without any notice.
                        if (mView != null) {
                            queryMarketListener.onChangeMarket(list);
                        }
                    }

                    @Override
                    public void rspException(Exception e) {

                    }

                    @Override
                    public void rspEmpty() {

                    }
                });
            } else if (responseBean.msgId.sourceType == sourceType && responseBean.msgId.exchCode == 9414) {
                m9414Service.response_9414(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        if (mView != null) {
                            queryMarketListener.onChangeMarket(list);
                        }
                    }
                });
            }
        }
    };

    /**
     * 启动实时数据刷新
     */
    public void startMarketRefresh(String prod_code) {
        // The listener is added before the first request is scheduled, so the earliest reply
        // cannot arrive with no one listening.
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        scheduleMarketQuery(prod_code);
        register9402Push(prod_code);
    }

    /**
     * 取消实时数据刷新。
     */
    public void stopMarketRefresh() {
        // Undoes the listener and timer set up by startMarketRefresh and calls cancel9414 on the
        // socket manager.
        SocketManager.getInstance().removeListener(completedListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        SocketManager.getInstance().cancel9414();
    }

    private void scheduleMarketQuery(String prod_code) {
        try {
            // 发送行情请求
            if (refreshTask != null && !refreshTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(refreshTask);
            }

            // The query message on the shared m9203Service is changed in place, so it must be set
            // before reqMsgToBytes serialises it below.
            m9203Service.queryMobileMsg.prod_code = prod_code;
            m9203Service.queryMobileMsg.alm_view_field = tradeFields;

            MsgID msgId = new MsgID(m9203Service.getExchCode(), m9203Service.getType(), sourceType);
            // The bytes are produced once here, so a later product change needs a new
            // scheduleMarketQuery call to take effect.
            refreshRequest = new RequestBean(m9203Service.reqMsgToBytes(), msgId);
             /*启动定时器，查询最新行情信息*/
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The task removes itself once the view is detached, so a leaked timer stops
                    // on its next tick.
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(refreshTask);
                        return;
                    }
                    try {
                        SocketManager.getInstance().sendRequest(refreshRequest);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /*注册9402推送*/
    private void register9402Push(String prod_code) {
        SocketManager.getInstance().reqRegister9402Push(prod_code, tradeFields, sourceType);
    }

    /**
     * 报单
     *
     * @param cmbCode
     * @param prodCode
     * @param exchType
     * @param num
     * @param ordTyp
     * @param prc
     */
    public void reqDeclaration(String cmbCode, String prodCode,
                               String exchType, int num, TradeTypeBean ordTyp, String prc) {
        // OPEN_MORE gives flag 0 and direction 0, and OPEN_EMPTY gives 0 and 1. CLOSE_MORE gives 1
        // and 1, and CLOSE_EMPTY gives 1 and 0. An exchType matching none of these keeps the
        // defaults 0 and 0. ordTyp and cmbCode are not read.
        String businessFlag = "0";
        String orderDirection= "0";
        if (TextUtils.equals(exchType, ExchTypeEnum.OPEN_MORE.mExchCode)) {
            businessFlag="0";
            orderDirection= "0";
        } else if (TextUtils.equals(exchType, ExchTypeEnum.OPEN_EMPTY.mExchCode)) {
            businessFlag="0";
            orderDirection= "1";
        } else if (TextUtils.equals(exchType, ExchTypeEnum.CLOSE_MORE.mExchCode)) {
            businessFlag="1";
            orderDirection= "1";
        } else if (TextUtils.equals(exchType, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            businessFlag="1";
            orderDirection= "0";
        }

        ImitateOrderInsertRequest request = new ImitateOrderInsertRequest();
        request.setCombOffsetFlag(businessFlag);
        request.setDirection(orderDirection);
        request.setInstrumentID(prodCode);
        // If the price does not parse, the order is not sent and the user is told.
        try {
            // parseDouble throws for a null or non-numeric price such as "abc", which triggers the
            // early return below.
            request.setLimitPrice(Double.parseDouble(prc));
            request.setVolumeTotalOriginal(num);
        } catch (Exception e) {
            ToastUtil.showToast("委托价格不正确");
            return;
        }
        request.setSessionID(UserAccountManager.getImitateToken());

        HttpImitateClient.getService(ImitateFuturesService.class)
                .orderInsert(request)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderInsertResponse>>() {

                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderInsertResponse> baseBean) {

                        // After the view is told, an ImitateDeclarationEvent with value 1 is
                        // posted on the default EventBus, so other subscribers can react to the
                        // new order.
                        mView.showDeclarationSuccess();
                        EventBus.getDefault().post(new ImitateDeclarationEvent(1));
                    }
                });
    }

    //撤单回写
    public interface CancelOrderListener {
        void cancelSuccess();
    }

    /**
     * 撤单
     *
     * @param orderActionRef 报单编号
     * @param orderSysID     本地报单编号
     */
    public void cancelOrder(String orderActionRef, String orderSysID, CancelOrderListener cancelOrderListener) {
        ImitateOrderActionRequest imitateOrderActionRequest = new ImitateOrderActionRequest();
        imitateOrderActionRequest.setSessionID(UserAccountManager.getImitateToken());
        // orderSysID is sent as the order ref and orderActionRef as the system ID.
        imitateOrderActionRequest.setOrderRef(orderSysID);
        imitateOrderActionRequest.setOrderSysID(orderActionRef);

        HttpImitateClient.getService(ImitateFuturesService.class)
                .orderAction(imitateOrderActionRequest)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderActionResponse>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderActionResponse> baseBean) {
                        // The listener is optional. A null one means success is simply not
                        // reported.
                        if (cancelOrderListener != null) {
                            cancelOrderListener.cancelSuccess();
                        }
                    }
                });
    }

    /**
     * 查询委托改单撤单
     *
     * @param transCode        transCode
     * @param flag
     * @param position
     */
    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> lifecycleTransformer, String transCode, String flag, int position) {
        ImitateOrderActionRequest imitateOrderActionRequest = new ImitateOrderActionRequest();
        imitateOrderActionRequest.setSessionID(UserAccountManager.getImitateToken());
        // flag becomes the order ref and transCode the system ID. lifecycleTransformer is not
        // applied to this request.
        imitateOrderActionRequest.setOrderRef(flag);
        imitateOrderActionRequest.setOrderSysID(transCode);
        HttpImitateClient.getService(ImitateFuturesService.class)
                .orderAction(imitateOrderActionRequest)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderActionResponse>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderActionResponse> baseBean) {
                        // The view receives the order ref from the reply together with the
                        // caller's list position, so it can update that row.
                        mView.rspRevokeSucceeded(baseBean.data.getOrderRef(), position);
                    }
                });
    }

    public void setQueryMarketListener(QueryMarketListener queryMarketListener) {
        this.queryMarketListener = queryMarketListener;
    }
}
