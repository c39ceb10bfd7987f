/*
 * Drives an order-query screen. It loads the multi-day order list over HTTP and marks where each
 * trading day starts and ends, submits revokes and new orders, and keeps a socket quote feed
 * running for one product. HTTP calls go through AssetService with the Rx result and scheduler
 * transformers, results reach the view only while mView is non-null, and each submit logs an
 * analytics event through TCAgent with its outcome. startMarketRefresh and stopMarketRefresh form
 * a pair: the first adds a socket listener, schedules a repeating 9203 request and registers 9402
 * push, all tagged with requestType, and the second removes them. dataList is set by the caller
 * and is the already-shown list that new pages are linked to when day boundaries are marked.
 */
package com.ixronix.pm.futures.asset.presenter;


import com.ixronix.pm.R;
import com.google.gson.JsonObject;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DatetimeUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpFuturesClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.futures.asset.contract.QueryDelegationContract;
import com.ixronix.pm.futures.asset.data.AssetService;
import com.ixronix.pm.futures.asset.data.entity.DeclarationBean;
import com.ixronix.pm.futures.asset.data.entity.DelegationImproveList2Bean;
import com.ixronix.pm.futures.order.data.entity.ProdCodeManagerBean;
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean;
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
import com.tendcloud.tenddata.TCAgent;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

/**
 * 委托查询presenter.
 */

public class QueryDelegationPresenter extends BasePresenterImpl<QueryDelegationContract.View>
        implements BasePresenter {

    // 已加载的委托列表
    private List<DelegationImproveList2Bean.DelegationImproveBean> dataList;
    /**
     * Tag given to both market services and put into every polled MsgID and the push registration;
     * completedListener drops any response whose requestType differs from this value.
     */
    private int requestType = 300;
    /**
     * Handle of the repeating 9203 send, replaced on each startMarketPolling call; the task also
     * removes itself once mView is null.
     */
    private ScheduledFuture<?> refreshTask;
    private M9414Service service9414;
    private M9203Service service9203;
    /**
     * Serialized 9203 request built once per startMarketPolling call; every tick resends these
     * same bytes until the next call rebuilds it.
     */
    private RequestBean request;
    /**
     * Field list read once in the constructor, used both as the 9203 view fields and for the 9402
     * push registration.
     */
    private ArrayListMsg tradeFields;
    /**
     * completedListener calls this without a null check, so it must be set through
     * setQueryMarketListener before startMarketRefresh.
     */
    QueryMarketListener marketListener;

    /**
     * Receiver for quote lists parsed from both 9203 and 9414 socket replies.
     */
    public interface QueryMarketListener {
        void onChangeMarket(List<MarketEntity> marketList);
    }

    /**
     * Called for each completed socket response. It routes by msgType to the matching service's
     * parser, and both paths forward the parsed list to marketListener only while a view is
     * attached. Empty results and parse errors from 9203 are dropped without any action.
     */
    private SocketManager.OnCompletedListener completedListener = new SocketManager.OnCompletedListener() {

        @Override
        public void completed(ResponseBean responseBean) {
            if (responseBean.msgId.requestType == requestType
                    && responseBean.msgId.msgType == 9203) {
                service9203.response_9203(responseBean.data,
                        new RspMarket<MarketEntity>() {
                            @Override
                            public void rspSucceed(List<MarketEntity> marketList) {
                                if (mView != null) {
                                    marketListener.onChangeMarket(marketList);

                                }
                            }

                            @Override
                            public void rspEmpty() {

                            }

                            @Override
                            public void rspException(Exception e) {

                            }
                        });
            } else if (responseBean.msgId.requestType == requestType
                    && responseBean.msgId.msgType == 9414) {
                // 9414 replies pass the same requestType filter, and their parsed list takes the
                // same path as for 9203.
                service9414.response_9414(responseBean.data,
                        new RspMarket<MarketEntity>() {
                            @Override
                            public void rspSucceed(List<MarketEntity> marketList) {
                                if (mView != null) {
                                    marketListener.onChangeMarket(marketList);

                                }
                            }
                        });
            }
        }
    };

    /**
     * Both services receive the same requestType that the MsgID in startMarketPolling and the
     * completedListener filter use.
     */
    public QueryDelegationPresenter() {
        this.service9414 = new M9414Service(requestType);
        this.service9203 = new M9203Service(requestType);
        this.tradeFields = MarketServiceUtil.getTradeFields();
    }

    /**
     * Sets isFirstView and isLastView on each item of the new page in place and returns the same
     * bean. An item starts a group when its tradingDay differs from the item before it and ends
     * one when it differs from the item after it. The first item links to the end of dataList
     * unless dataList is empty or loadMode is 1. Example: dataList ends on day A and the page is
     * A, A, B: first/last become false/false, false/true, true/true, and dataList's last item gets
     * isLastView false.
     */
    private ResultBean<DelegationImproveList2Bean> markDayBoundaries(
            ResultBean<DelegationImproveList2Bean> bean, int loadMode) {
        List<DelegationImproveList2Bean.DelegationImproveBean> list = bean.data.list;

        // An empty or null page has nothing to mark, and dataList is left untouched.
        if (CollectionUtil.isEmpty(list)) {
            return bean;
        }

        int size = list.size();

        for (int i = 0; i < size; i++) {
            DelegationImproveList2Bean.DelegationImproveBean bean1 = list.get(i);

            if (i == 0) {
                // loadMode 为 1 时不与已加载的数据衔接
                if (CollectionUtil.isEmpty(dataList) || loadMode == 1) {
                    bean1.isFirstView = true;
                } else {
                    DelegationImproveList2Bean.DelegationImproveBean bean2 = dataList.get(dataList.size() - 1);
                    bean1.isFirstView = !bean1.tradingDay.equals(bean2.tradingDay);
                }
            } else {
                DelegationImproveList2Bean.DelegationImproveBean bean2 = list.get(i - 1);
                bean1.isFirstView = !bean1.tradingDay.equals(bean2.tradingDay);
            }

            // The page's final item is always closed as a day end, since the following item is not
            // yet known; the block below revises the end of dataList when a new page arrives.
            if (i + 1 <= list.size() - 1) {
                DelegationImproveList2Bean.DelegationImproveBean bean3 = list.get(i + 1);
                bean1.isLastView = !bean1.tradingDay.equals(bean3.tradingDay);
            } else {
                bean1.isLastView = true;
            }
        }

        // Reopens the end of the list already shown: dataList's last item stays a day end only if
        // its tradingDay differs from the new page's first item. This step runs whatever loadMode
        // is.
        if (!CollectionUtil.isEmpty(dataList) && !CollectionUtil.isEmpty(list)) {
            DelegationImproveList2Bean.DelegationImproveBean bean2 = dataList.get(dataList.size() - 1);
            bean2.isLastView = !bean2.tradingDay.equals(list.get(0).tradingDay);
        }

        return bean;
    }

    /**
     * 撤单
     */
    public void cancelOrder(String orderSysID, String instrumentId, CancelOrderListener cancelOrderListener) {
        // Revokes one order and reports only success to the caller, through cancelOrderListener;
        // failures go to the default HttpObserver handling. exchangeID is added only when
        // ProdCodeManager knows the instrument, so an unknown code sends a body with just
        // orderSysID and instrumentID.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderSysID", orderSysID);
        jsonObject.addProperty("instrumentID", instrumentId);
        ProdCodeManagerBean.ProdCodeBean prodCodeInfo = ProdCodeManager.getInstance().getProdCodeInfo(instrumentId);
        if (prodCodeInfo != null) {
            jsonObject.addProperty("exchangeID", prodCodeInfo.exchangeID);
        }
        String jsonStr = jsonObject.toString();
        HashMap<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_REVOKE, jsonStr);
        // Here the scheduler transformer is applied before the futures result handler, the reverse
        // of the order used by the other requests in this class.
        HttpFuturesClient.getService(AssetService.class)
                .getRevoke(requestMap)
                .compose(RxUtil.rxSingleSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        super.onFail(e);

                        // Each outcome is logged as an analytics event with the instrument and the
                        // result, under the trade-submit event id and the delegation-query label.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentId);
                        map.put("提交结果", "失败");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                ApplicationProvider.provide().getString(R.string.ta_delegation_query), map);
                    }

                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> resultBean) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrumentId);
                        map.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                ApplicationProvider.provide().getString(R.string.ta_delegation_query), map);

                        // Runs only on success, after the analytics event has been logged.
                        cancelOrderListener.cancelSuccess();
                    }
                });
    }


    /**
     * 报盘
     */
    public void reqDeclaration(String exchangeID, String instrumentId, String exchCode
            , String volumeTotalOriginal, TradeTypeBean tradeTypeBean, String limitPrice) {
        // Submits an order built from tradeTypeBean's bs and offset_flag, with price and volume
        // passed through as strings. exchCode is not sent; it only selects the analytics label and
        // direction name logged afterwards.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("exchangeID", exchangeID);
        jsonObject.addProperty("instrumentID", instrumentId);
        jsonObject.addProperty("direction", tradeTypeBean.bs);
        jsonObject.addProperty("combOffsetFlag", tradeTypeBean.offset_flag);
        jsonObject.addProperty("limitPrice", limitPrice);
        jsonObject.addProperty("volumeTotalOriginal", volumeTotalOriginal);

        String jsonStr = jsonObject.toString();
        HashMap<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_DECLARATION, jsonStr);

        HttpFuturesClient.getService(AssetService.class)
                .declaration(requestMap)
                .compose(RxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DeclarationBean>>() {
                    @Override
                    public void onFail(Throwable e) {
                        // Default failure handling runs only for a ServerErrorStatusException
                        // whose code is not HJ9998; that code, and any other exception type, skip
                        // it, while the analytics event below is still logged.
                        if (e instanceof ServerErrorStatusException) {
                            String status = ((ServerErrorStatusException) e).getCode();
                            switch (status) {
                                case "HJ9998":

                                    break;
                                default:
                                    super.onFail(e);
                            }
                        }


                        // exchCode is matched against six ExchTypeEnum codes in turn: OPEN_MORE
                        // and OPEN_EMPTY share ta_submit_open, CLOSE_MORE and CLOSE_EMPTY share
                        // ta_submit_close, SPOT_BUY and SPOT_SELL each have their own label, and
                        // an unmatched code logs nothing.
                        HashMap<String, Object> map = new HashMap<>();
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "失败");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<DeclarationBean> declarationBeanResultBean) {
                        if (mView != null) {
                            mView.showDeclarationSuccess();
                        }
                        // Posted whether or not a view is attached, so EventBus subscribers are
                        // notified even after this presenter's view is gone.
                        EventBus.getDefault().post(new DeclarationEvent(1));

                        HashMap<String, Object> map = new HashMap<>();
                        // Same exchCode-to-label mapping as in onFail, with the result recorded as
                        // 成功.
                        if (ExchTypeEnum.OPEN_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.OPEN_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.OPEN_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.OPEN_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_open), map);
                        } else if (ExchTypeEnum.SPOT_BUY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.SPOT_BUY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_buy), map);
                        } else if (ExchTypeEnum.SPOT_SELL.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.SPOT_SELL.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_spot_sell), map);
                        } else if (ExchTypeEnum.CLOSE_MORE.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.CLOSE_MORE.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        } else if (ExchTypeEnum.CLOSE_EMPTY.mExchCode.equals(exchCode)) {
                            map.put("品种名称", instrumentId);
                            map.put("方向", ExchTypeEnum.CLOSE_EMPTY.mTradeName);
                            map.put("提交结果", "成功");
                            TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                    ApplicationProvider.provide().getString(R.string.ta_submit_close), map);
                        }
                    }
                });
    }

    /**
     * 期货多日委托
     */
    public void reqDelegationImprove(LifecycleTransformer<ResultBean<DelegationImproveList2Bean>> transformer, int pageNo
            , int loadMode, int pageSize, int totalCount,
                                     String strStartDate, String strStartTime, String strEndDate,
                                     String strEndTime, String entrustId) {
        // The request body carries only an empty instrumentID. loadMode is captured by the
        // callbacks, where it decides how the page links to dataList and is handed back to the
        // view.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instrumentID", "");

        String jsonStr = jsonObject.toString();
        HashMap<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_DELEGATION_LIST, jsonStr);

        HttpFuturesClient.getService(AssetService.class)
                .getDelegationList(requestMap)
                .compose(RxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<DelegationImproveList2Bean>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // rspComplete is signalled from onComplete, separately from the list
                        // delivered in onSuccess.
                        if (mView != null) {
                            mView.rspComplete();
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<DelegationImproveList2Bean> resultBean) {
                        // Flags are set in place on resultBean before the view receives
                        // resultBean.data.list, so the view gets the list already marked.
                        markDayBoundaries(resultBean, loadMode);
                        if (mView != null) {
                            mView.rspDelegationImproveSucceeded(resultBean.data.list, loadMode);
                        }
                    }
                });

        // The range event is recorded as soon as the request is issued, whatever its outcome. The
        // day count from DatetimeUtil is bucketed by inclusive upper bounds: 15 days gives 0-15天,
        // 16 gives 16-30天, 45 gives 1-3个月, 120 gives 4-6个月 and 181 gives 6个月以上.
        HashMap<String, Object> map = new HashMap<>();

        long betweenDays = DatetimeUtil.getDistanceDays(strStartTime, strStartDate, DatetimeUtil.DATE_FORMAT);
        if (betweenDays <= 15) {
            map.put("查询", "0-15天");
        } else if (betweenDays <= 30) {
            map.put("查询", "16-30天");
        } else if (betweenDays <= 90) {
            map.put("查询", "1-3个月");
        } else if (betweenDays <= 180) {
            map.put("查询", "4-6个月");
        } else {
            map.put("查询", "6个月以上");
        }
        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_delegate),
                ApplicationProvider.provide().getString(R.string.ta_delegation_query_range), map);
    }

    /**
     * 撤单
     */
    public void reqRevoke(LifecycleTransformer<ResultBean<BaseRspBean>> transformer, String entrustId, String instrument
            , int position) {
        // Sends the same revoke request as cancelOrder, but hands the server's data and the
        // caller's list position to the view. Failures use the default HttpObserver handling and
        // log no analytics event.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderSysID", entrustId);
        jsonObject.addProperty("instrumentID", instrument);
        ProdCodeManagerBean.ProdCodeBean prodCodeInfo = ProdCodeManager.getInstance().getProdCodeInfo(instrument);
        if (prodCodeInfo != null) {
            jsonObject.addProperty("exchangeID", prodCodeInfo.exchangeID);
        }
        String jsonStr = jsonObject.toString();
        HashMap<String, String> requestMap = RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_REVOKE, jsonStr);
        HttpFuturesClient.getService(AssetService.class)
                .getRevoke(requestMap)
                .compose(RxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>() {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> baseRspBeanResultBean) {
                        if (mView != null) {
                            mView.rspRevokeSucceeded(baseRspBeanResultBean.data, position);
                        }

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("品种名称", instrument);
                        map.put("提交结果", "成功");
                        TCAgent.onEvent(ApplicationProvider.provide(), ApplicationProvider.provide().getString(R.string.event_id_trade_submit),
                                ApplicationProvider.provide().getString(R.string.ta_delegation_query), map);
                    }
                });
    }

    /**
     * Stores the caller's list by reference. markDayBoundaries reads its last item and writes that
     * item's isLastView, so the list should be the one currently shown before each page load.
     */
    public void setDataList(List<DelegationImproveList2Bean.DelegationImproveBean> dataList) {
        this.dataList = dataList;
    }

    public void setQueryMarketListener(QueryMarketListener marketListener) {
        this.marketListener = marketListener;
    }

    /**
     * Asks the socket manager for 9402 push of prod_code, using the same field list and
     * requestType as the polled request.
     */
    private void registerPush(String prod_code) {
        SocketManager.getInstance().reqRegister9402Push(prod_code, tradeFields,
                requestType);
    }

    /**
     * Replaces any running poll with one for prod_code. The 9203 request is filled in and
     * serialized once into request, then resent at a fixed rate through ThreadPoolManager with
     * period argument 5.
     */
    private void startMarketPolling(String prod_code) {
        try {
            // The previous task is removed first, so a new call replaces the old poll rather than
            // adding a second one beside it.
            if (refreshTask != null && !refreshTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(refreshTask);
            }
            this.service9203.mobileReq.prod_code = prod_code;
            this.service9203.mobileReq.alm_view_field = tradeFields;
            // The MsgID carries requestType, which lets completedListener accept the 9203 replies
            // to this request.
            MsgID id = new MsgID(service9203.getExchCode(),
                    service9203.getType(), requestType);
            this.request = new RequestBean(service9203.reqMsgToBytes(), id);
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // 界面已销毁时停止轮询
                            if (mView == null) {
                                ThreadPoolManager.getInstance().removeTask(
                                        refreshTask);
                                return;
                            }
                            // A failed send is only printed and not rethrown out of the scheduled
                            // task.
                            try {
                                SocketManager.getInstance().sendRequest(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 5);

        } catch (Exception e) {
            // Failures while building or scheduling are logged and not rethrown, so the caller
            // gets no signal that polling did not start.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * Starts the quote feed for one product. The listener is added before the first request is
     * sent so replies to it have a receiver, then polling begins and push is registered. Pair each
     * call with stopMarketRefresh.
     */
    public void startMarketRefresh(String prod_code) {
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        startMarketPolling(prod_code);
        registerPush(prod_code);
    }

    /**
     * Undoes startMarketRefresh: stops socket replies from reaching this presenter, removes the
     * poll task and cancels 9414 on the socket manager.
     */
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(completedListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        SocketManager.getInstance().cancel9414();
    }

    /**
     * Callback for cancelOrder, invoked only after a successful revoke and never on failure.
     */
    public interface CancelOrderListener {
        void cancelSuccess();
    }
}
