/*
 * Backs the futures order-list screen: fetches the order list, submits new orders and revocations,
 * and keeps quotes flowing for one symbol. Each HTTP call builds a JSON body, wraps it with
 * RequestParamsCreator for a HttpRequestCodeEnum code, calls AssetService, and hands the result to
 * mView, an EventBus event or a caller's callback. The quote path runs over SocketManager:
 * startMarketRefresh attaches onCompletedListener, starts a fixed-rate 9203 request and registers
 * a 9402 push, all tagged with msgId. stopMarketRefresh undoes that setup. setQueryMarketListener
 * has to be called before quotes arrive. Revocations and orders also send TCAgent analytics events
 * for both success and failure.
 */
package com.ixronix.pm.futures.order.presenter;


import com.ixronix.pm.R;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.TimeUtils;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.contract.TradeDelegateContract;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
import com.ixronix.pm.futures.order.event.ChangeOrderInfoEvent;
import com.ixronix.pm.futures.order.event.DeclarationEvent;
import com.ixronix.pm.futures.order.util.ProdCodeManager;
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
import com.ixronix.pm.opentd.util.SortForTimeUtil;
import com.tendcloud.tenddata.TCAgent;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the futures delegation (order) list: loads today's orders over HTTP, places and
 * revokes orders, and polls socket quotes for one symbol. All network subscriptions are added to
 * mCompositeDisposable, and socket callbacks check mView before touching the view.
 */
public  class TradeDelegatePresenter extends BasePresenterImpl<TradeDelegateContract.View> implements TradeDelegateContract.Presenter {
    /**
     * Page counter used by onLoadDefault and onLoadMore; loadDelegateList sends no cursor while it
     * is 1.
     */
    private int page = 1;
    private int pageType;
    /**
     * 9999 by default, lowered to 50 in the constructor for the SPD channel area code.
     */
    private int pageSize = 9999;
    private DelegateListEntity.DelegateEntity delegateEntity;

    /**
     * Handle of the current quote polling task; startMarketTask replaces it, and stopMarketRefresh
     * and the task itself remove it.
     */
    private ScheduledFuture<?> scheduledFuture;
    private M9414Service m9414Service;
    private M9203Service m9203Service;
    /**
     * Serialized 9203 request built once per startMarketTask call; every tick of the polling task
     * resends these same bytes.
     */
    private RequestBean requestBean;
    /**
     * Quote field list shared by the 9203 poll and the 9402 push registration, so both return the
     * same fields.
     */
    private ArrayListMsg viewFields;

    /**
     * Request id stamped on every socket message sent here; onCompletedListener only accepts
     * responses carrying this id, which is how this presenter picks out its own replies on the
     * shared SocketManager.
     */
    private int msgId = 300;

    /**
     * pageType is only stored. Both market services are created with msgId so their messages carry
     * the id that onCompletedListener filters on.
     */
    public TradeDelegatePresenter(int pageType) {
        this.pageType = pageType;

        // TextUtils.equals treats two nulls as equal and one null as unequal, so an unknown
        // channel keeps the 9999 page size.
        boolean equals = TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode);
        if (equals) {
            pageSize = 50;
        }

        m9414Service = new M9414Service(msgId);
        m9203Service = new M9203Service(msgId);
        viewFields = MarketServiceUtil.getTradeFields();
    }


    @Override
    public void onLoadDefault() {
        // Resetting to 1 makes loadDelegateList send the first-page request with no cursor,
        // whatever was loaded before.
        page = 1;
        loadDelegateList(page);
    }

    @Override
    public void onRefresh(boolean needToast) {
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so after onLoadDefault and two onLoadMore
        // calls page is 3 and the view gets pageIndex 3 with that result.
        page++;
        loadDelegateList(page);
    }

    /**
     * Pages after the first use delegateEntity as a cursor when it is set; it is never assigned in
     * this class, so while it is null the request is sent without a cursor, like the first page.
     */
    private void loadDelegateList(int page) {
        if (page == 1 || delegateEntity == null) {
            reqDelegateList(page, null, null, null);
        } else {
            reqDelegateList(page,
                    delegateEntity.order_no,
                    delegateEntity.entr_date,
                    delegateEntity.e_exch_time);
        }
    }

    @Override
    public void postSelectTradeItem(String symbol) {
        // Broadcasts the tapped symbol to EventBus subscribers of ChangeOrderInfoEvent; the
        // presenter itself keeps no selection.
        EventBus.getDefault().post(new ChangeOrderInfoEvent(symbol));
    }

    @Override
    public void reqRevoke(String orderSysID, String instrumentID, final int listPosition) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderSysID", orderSysID);
        jsonObject.addProperty("instrumentID", instrumentID);
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getProdCodeInfo(instrumentID);
        // exchangeID is added only when ProdCodeManager knows the instrument; an unknown
        // instrumentID sends the revoke with just orderSysID and instrumentID.
        if(prodCodeBean!=null){
            jsonObject.addProperty("exchangeID", prodCodeBean.exchangeID);
        }

        String body = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator
                .getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_REVOKE, body);

        AssetService service = HttpFuturesClient.getService(AssetService.class);
        Disposable subscribe = service.getRevoke(map)
                .compose(RxUtil.<ResultBean<BaseRspBean>>rxSingleSchedulerHelper())
                .compose(RxResultUtil.<BaseRspBean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // The default HttpObserver failure handling runs first, then the failure
                        // is recorded as an analytics event with the instrument and a failed
                        // result.
                        super.onFail(e);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentID);
                        map.put("提交结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_delegation_query),map);
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> bean) {
                        // The view is updated before the analytics event is sent, so a failure in
                        // the event call cannot keep the row from updating.
                        mView.rspRevokeSucceeded(bean.data, listPosition);

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentID);
                        map.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_delegation_query),map);
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void reqDeclaration(String exchangeID, String instrumentID, String exchCode, String volume, TradeTypeBean tradeTypeBean, String price) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exchangeID", exchangeID);
        jsonObject.addProperty("instrumentID", instrumentID);
        jsonObject.addProperty("direction", tradeTypeBean.bs);
        jsonObject.addProperty("combOffsetFlag", tradeTypeBean.offset_flag);
        jsonObject.addProperty("limitPrice", price);
        jsonObject.addProperty("volumeTotalOriginal", volume);

        String body = jsonObject.toString();

        HashMap<String, String> map = RequestParamsCreator
                .getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_DECLARATION,
                        body);

        AssetService service = HttpFuturesClient.getService(AssetService.class);
        Disposable subscribe = service.declaration(map)
                .compose(RxResultUtil.<DeclarationBean>handleFuturesResult())
                .compose(RxUtil.<ResultBean<DeclarationBean>>rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<DeclarationBean> listResultBean) {
                        mView.showDeclarationSuccess();
                        // DeclarationEvent(1) lets other EventBus subscribers know that an order
                        // was accepted, in addition to the direct view call.
                        EventBus.getDefault().post(new DeclarationEvent(1));

                        HashMap<String, Object> map = new HashMap<>();
                        // Each of the six exchange codes records its own direction name under one
                        // of four event labels: open for OPEN_MORE and OPEN_EMPTY, spot buy, spot
                        // sell, and close for CLOSE_MORE and CLOSE_EMPTY. An exchCode matching
                        // none of them sends no event.
                        if(ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_open),map);
                        }else if(ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_open),map);
                        }else if(ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy),map);
                        }else if(ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell),map);
                        }else if(ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_close),map);
                        }else if(ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_close),map);
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only ServerErrorStatusException reaches the default handling, and only
                        // when its code is not HJ9998; other throwables skip super.onFail and go
                        // straight to the analytics branch below.
                        if (e instanceof ServerErrorStatusException) {

                            ServerErrorStatusException statusException = (ServerErrorStatusException) e;
                            String code = statusException.getCode();
                            switch (code) {
                                // HJ9998 gets no default error handling
                                case "HJ9998":
                                    break;
                                default:
                                    super.onFail(e);
                                    break;
                            }
                        }
                        HashMap<String, Object> map = new HashMap<>();
                        // Failure events follow the same six-way mapping as onSuccess and differ
                        // only in the result value.
                        if(ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_open),map);
                        }else if(ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_open),map);
                        }else if(ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy),map);
                        }else if(ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell),map);
                        }else if(ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_close),map);
                        }else if(ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)){
                            map.put("品种名称", instrumentID);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_submit_close),map);
                        }
                    }
                });

        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void reqDelegateList(final int pageIndex, String orderSysID, String trade_date, String time) {

        trade_date = TimeUtils.getCurDate("yyyyMMdd");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", "");

        String body = jsonObject.toString();

        HashMap<String, String> map = RequestParamsCreator
                .getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_DELEGATION_LIST,
                        body);

        AssetService service = HttpFuturesClient.getService(AssetService.class);
        Disposable subscribe = service.getDelegationList(map)
                .compose(RxUtil.<ResultBean<DelegationImproveList2Bean>>rxSingleSchedulerHelper())
                .compose(RxResultUtil.<DelegationImproveList2Bean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<DelegationImproveList2Bean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // After the default failure handling, the view is told the list failed so
                        // it can end its loading state.
                        super.onFail(e);
                        mView.rspDelegateListError();
                    }

                    @Override
                    public void onSuccess(ResultBean<DelegationImproveList2Bean> bean) {
                        // bean.data.list may be null; a null or empty list is passed to the view
                        // unchanged.
                        List<DelegationImproveList2Bean.DelegationImproveBean> entity = bean.data.list;

                        if (entity != null && !entity.isEmpty()) {
                            // Sorts in place by insertTime using SortForTimeUtil.sort as the
                            // comparator, so the view receives the list in that order rather than
                            // in server order.
                            Collections.sort(entity, (entity1, entity2) -> SortForTimeUtil.sort(entity1.insertTime, entity2.insertTime));
                        }

                        mView.rspDelegateListSucceeded(entity, pageIndex);
                    }
                });

        mCompositeDisposable.add(subscribe);
    }

    @Override
    public void setQueryMarketListener(QueryMarketListener queryMarketListener) {
        // Must be set before startMarketRefresh, because both quote callbacks call this listener
        // without a null check.
        this.queryMarketListener = queryMarketListener;
    }

    @Override
    public void startMarketRefresh(String symbol) {
        SocketManager.getInstance().addOnCompletedListener(onCompletedListener);
        startMarketTask(symbol);
        register9402(symbol);
    }

    private void register9402(String symbol) {
        // Subscribes the symbol to server push with the same field list and msgId as the poll, so
        // pushed quotes pass the same requestId filter.
        SocketManager.getInstance().reqRegister9402Push(symbol, viewFields, msgId);
    }

    // Polls the 9203 quote request for the symbol at a fixed rate
    private void startMarketTask(String symbol) {
        try {

            // Removes any earlier poll so that switching symbols leaves only one task running, and
            // the old symbol's requests stop.
            if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(scheduledFuture);
            }
            // Writes into the shared m9203Service request; the change takes effect only because
            // reqMsgToBytes serializes it into a new requestBean just below.
            m9203Service.request.prod_code = symbol;
            m9203Service.request.alm_view_field = viewFields;
            MsgID id = new MsgID(m9203Service.getExchCode(), m9203Service.getType(), msgId);

            requestBean = new RequestBean(m9203Service.reqMsgToBytes(), id);

            // The runnable reads the scheduledFuture and requestBean fields on every tick, so it
            // always works with the latest values assigned by startMarketTask.
            scheduledFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Once the view is detached, the task removes itself instead of sending, so
                    // the poll stops even if stopMarketRefresh was never called.
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(scheduledFuture);
                        return;
                    }
                    // A failed send is caught inside run, so the exception does not escape the
                    // task and the next tick still runs.
                    try {
                        SocketManager.getInstance().sendRequest(requestBean);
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

    @Override
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(onCompletedListener);
        ThreadPoolManager.getInstance().removeTask(scheduledFuture);
        SocketManager.getInstance().cancel9414();
    }

    /**
     * Receives every decoded quote list from both socket branches below; set through
     * setQueryMarketListener.
     */
    QueryMarketListener queryMarketListener;

    /**
     * Runs for every completed socket response. Only responses with requestId equal to msgId (300)
     * are handled: msgCode 9203 is decoded by m9203Service and 9414 by m9414Service, and any other
     * response is ignored.
     */
    private SocketManager.OnCompletedListener onCompletedListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean responseBean) {
            if (responseBean.msgId.requestId == msgId && responseBean.msgId.msgCode == 9203) {
                m9203Service.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        // Decoded quotes are forwarded only while a view is attached; when it is
                        // not, the list is dropped.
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
            } else if (responseBean.msgId.requestId == msgId && responseBean.msgId.msgCode == 9414) {
                m9414Service.response_9414(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        // Same forwarding rule as the 9203 branch; the 9414 decoder output goes to
                        // the same listener.
                        if (mView != null) {
                            queryMarketListener.onChangeMarket(list);
                        }
                    }
                });
            }
        }
    };

    /**
     * Callback for decoded MarketEntity lists from the 9203 poll or 9414 responses.
     */
    public  interface  QueryMarketListener{
        void  onChangeMarket(List<MarketEntity> marketEntityList);
    }

    /**
     * Used by cancelOrder; called only after the revoke succeeds and never on failure.
     */
    public interface CancelOrderListener {
        void cancelSuccess();
    }

    @Override
    public void cancelOrder(String delegateNo, String instrumentID, final CancelOrderListener l) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderSysID", delegateNo);
        jsonObject.addProperty("instrumentID", instrumentID);
        ProdCodeManagerBean.ProdCodeBean prodCodeBean = ProdCodeManager.getInstance().getProdCodeInfo(instrumentID);
        if(prodCodeBean!=null){
            jsonObject.addProperty("exchangeID", prodCodeBean.exchangeID);
        }

        String body = jsonObject.toString();
        HashMap<String, String> map = RequestParamsCreator
                .getInstance()
                .getParamsMap(HttpRequestCodeEnum.FUTURES_REVOKE, body);

        AssetService service = HttpFuturesClient.getService(AssetService.class);
        Disposable subscribe = service.getRevoke(map)
                .compose(RxUtil.<ResultBean<BaseRspBean>>rxSingleSchedulerHelper())
                .compose(RxResultUtil.<BaseRspBean>handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // The failure runs the default HttpObserver handling and the analytics
                        // event, but l is not called.
                        super.onFail(e);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentID);
                        map.put("提交结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(),ApplicationProvider.provide().getString(R.string.event_id_trade_submit),ApplicationProvider.provide().getString(R.string.ta_delegation_query),map);
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> bean) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentID);
                        map.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit), ApplicationProvider.provide().getString(R.string.ta_delegation_query), map);
                        // The caller is notified after the analytics event has been recorded.
                        l.cancelSuccess();
                    }
                });
        mCompositeDisposable.add(subscribe);
    }

}
