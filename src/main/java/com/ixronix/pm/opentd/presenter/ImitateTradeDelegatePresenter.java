/*
 * Drives the simulated-trading order screen: it places orders, cancels them, loads the order list,
 * and keeps a quote for the selected contract up to date. Order traffic goes over HTTP to
 * ImitateFuturesService, and each subscription is added to mCompositeDisposable. Quotes arrive on
 * the socket. startMarketRefresh registers completedListener, starts a polling timer that resends
 * one prebuilt 9203 request, and subscribes to 9402 push; stopMarketRefresh undoes those steps.
 * Socket replies tagged with marketType are decoded by the 9203 or 9414 service and passed to
 * marketListener. For that reason setQueryMarketListener has to be called before any quote reply
 * comes in.
 */
package com.ixronix.pm.opentd.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.enums.ExchTypeEnum;
import com.ixronix.pm.enums.OpenChannelEnum;
import com.ixronix.pm.futures.asset.data.entity.DelegateListEntity;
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
import com.ixronix.pm.opentd.event.ImitateChangeOrderInfoEvent;
import com.ixronix.pm.opentd.event.ImitateDeclarationEvent;
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract;
import com.ixronix.pm.opentd.util.ImitateRxResultUtil;
import com.ixronix.pm.opentd.util.SortForTimeUtil;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

public class ImitateTradeDelegatePresenter extends BasePresenterImpl<ImitateFuturesTradeContract.ImitateFuturesTradeDelegateView>
        implements ImitateFuturesTradeContract.ImitateFuturesTradeDelegatePresenter {

    /**
     * Called by cancelOrder only after the server accepts the cancel; failures never reach it.
     */
    public interface CancelOrderListener {
        void cancelSuccess();
    }

    private int tradeMode;
    /**
     * onLoadDefault resets this to 1 and onLoadMore increments it before loading, so the first
     * load-more after a default load asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Starts at 9999 and is lowered to 50 in the constructor when the account's channel area code
     * equals the SPD entry's area code.
     */
    private int pageSize = 9999;

    private DelegateListEntity.DelegateEntity lastDelegate;

    /**
     * Receives every decoded 9203 and 9414 quote list; it is set only through
     * setQueryMarketListener.
     */
    QueryMarketListener marketListener;


    /**
     * 行情变化回调
     */
    public interface QueryMarketListener {
        void onChangeMarket(List<MarketEntity> entitys);
    }


    public ImitateTradeDelegatePresenter(int tradeMode) {
        this.tradeMode = tradeMode;
        if (TextUtils.equals(UserAccountManager.getChannelAreaCode(), OpenChannelEnum.SPD.areaCode)) {
            pageSize = 50;
        }
        // marketType is declared further down, but field initialisers run before the constructor
        // body, so both services are built with screen id 300.
        market9414Service = new M9414Service(marketType);
        market9203Service = new M9203Service(marketType);
        // The same field list is used both for the polled 9203 request and for the 9402 push
        // registration.
        viewFields = MarketServiceUtil.getTradeFields();
    }


    @Override
    public void onRefresh(boolean active) {

    }

    @Override
    public void onLoadDefault() {
        pageIndex = 1;
        loadDelegateList(pageIndex);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadDelegateList(pageIndex);
    }

    @Override
    public void postSelectTradeItem(String instrumentId) {
        EventBus.getDefault().post(new ImitateChangeOrderInfoEvent(instrumentId));
    }

    @Override
    public void reqDeclaration(@Nullable String offset, @Nullable String direction, @Nullable String priceType, @Nullable Integer volume,
                               @Nullable TradeTypeBean priceMode, @Nullable String price) {
        String exchType = "1";
        String exchDirection;
        // priceType selects two codes. OPEN_MORE gives offset "0" and direction "0". OPEN_EMPTY
        // gives "0" and "1", CLOSE_MORE gives "1" and "1", and CLOSE_EMPTY gives "1" and "0". Any
        // other value, including null, takes the else branch and is sent the same way as
        // OPEN_MORE.
        if (TextUtils.equals(priceType, ExchTypeEnum.OPEN_MORE.mExchCode)) {
            //多开
            exchDirection = "0";
            exchType = "0";
        } else if (TextUtils.equals(priceType, ExchTypeEnum.OPEN_EMPTY.mExchCode)) {
            //空开
            exchDirection = "1";
            exchType = "0";
        } else if (TextUtils.equals(priceType, ExchTypeEnum.CLOSE_MORE.mExchCode)) {
            //多平
            exchDirection = "1";
            exchType = "1";
        } else if (TextUtils.equals(priceType, ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            //空平
            exchDirection = "0";
            exchType = "1";
        } else {
            //多开
            exchDirection = "0";
            exchType = "0";
        }

        ImitateOrderInsertRequest body = new ImitateOrderInsertRequest();
        body.setCombOffsetFlag(exchType);
        body.setDirection(exchDirection);

        // The argument named direction is what gets sent as the instrument ID; the order side
        // comes from priceType above.
        body.setInstrumentID(direction);
        // If price is null or not a number, or volume is null, the order is not sent and the user
        // is told.
        try {
            body.setLimitPrice(Double.parseDouble(price));
            body.setVolumeTotalOriginal(volume);
        } catch (Exception e) {
            ToastUtil.showToast("委托价格或手数不正确");
            return;
        }
        // The token is set only after the price and volume checks pass, so a rejected input
        // returns before any network call is made.
        body.setSessionID(UserAccountManager.getImitateToken());


        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .orderInsert(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderInsertResponse>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderInsertResponse> result) {
                        // The view is told first, and then an ImitateDeclarationEvent(1) is posted
                        // on the default EventBus for other subscribers.
                        mView.showDeclarationSuccess();
                        EventBus.getDefault().post(new ImitateDeclarationEvent(1));
                    }
                }));

    }

    /**
     * 通过判断是否是第一页,来决定是否需要加上后三个参数
     */
    private void loadDelegateList(int isFirst) {
        String order_no = null;
        String entr_date = null;
        String e_exch_time = null;
        // Page 1 sends no cursor. Later pages read lastDelegate, which is never assigned here; while
        // it is null there is no cursor, and the query returns every order, so the reply replaces
        // the list as page 1's does instead of being appended to it again.
        if (isFirst == 1 || lastDelegate == null) {
            reqDelegateList(1, order_no, entr_date, e_exch_time);
        } else {
            order_no = lastDelegate.order_no;
            entr_date = lastDelegate.entr_date;
            e_exch_time = lastDelegate.e_exch_time;
            reqDelegateList(isFirst, order_no, entr_date, e_exch_time);
        }
    }

    @Override
    public void reqDelegateList(int isFirst, String lastOrderNo, String lastEntrDate, String lastEntrTime) {

        ImitateQueryOrderRequest body = new ImitateQueryOrderRequest();

        // Only the session token is set on the request, so every page's request is identical.
        body.setSessionID(UserAccountManager.getImitateToken());

        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .queryOrder(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<List<ImitateQueryOrderResponse>>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<List<ImitateQueryOrderResponse>> result) {
                        List<ImitateQueryOrderResponse> orderList = result.data;

                        if (orderList != null && !orderList.isEmpty()) {
                            // The list is sorted in place by insert time, with the order decided
                            // by SortForTimeUtil; a null or empty list reaches the view unchanged.
                            Collections.sort(orderList, (o1, o2) -> SortForTimeUtil.sort(o1.getInsertTime(), o2.getInsertTime()));
                        }

                        // isFirst is passed back so the view learns which page the reply belongs
                        // to.
                        mView.rspDelegateListSucceeded(orderList, isFirst);

                    }
                }));

    }

    @Override
    public void reqRevoke(String orderSysId, String orderRef, int position) {

        ImitateOrderActionRequest body = new ImitateOrderActionRequest();
        body.setSessionID(UserAccountManager.getImitateToken());
        // orderRef and orderSysID together identify the order to withdraw; either one may be null,
        // and it is sent as given.
        body.setOrderRef(orderRef);
        body.setOrderSysID(orderSysId);

        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .orderAction(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderActionResponse>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderActionResponse> result) {
                        // The view gets the order reference returned by the server, not the
                        // orderRef argument, together with the row position that the caller passed
                        // in.
                        mView.rspRevokeSucceeded(result.data.getOrderRef(), position);
                    }
                }));
    }


    /**
     * 刷新数据标记
     */
    private ScheduledFuture<?> refreshTask;

    private ArrayListMsg viewFields;
    private M9414Service market9414Service;
    private M9203Service market9203Service;
    /**
     * Built once per scheduleMarketRefresh call and resent unchanged on every timer tick.
     */
    private RequestBean requestBean;

    /**
     * Screen id 300 is stamped on the outgoing 9203 request and the 9402 registration, and replies
     * are accepted only when their screenId matches it.
     */
    private int marketType = 300;

    @Override
    public void setQueryMarketListener(@NonNull QueryMarketListener marketListener) {
        this.marketListener = marketListener;
    }


    @Override
    public void startMarketRefresh(@NonNull String prodCode) {
        // The listener is registered before any request is sent, so the first reply to the poll or
        // push is not lost.
        SocketManager.getInstance().addOnCompletedListener(completedListener);
        scheduleMarketRefresh(prodCode);
        startPush9402(prodCode);
    }

    @Override
    public void stopMarketRefresh() {
        // Teardown mirrors startMarketRefresh: listener, then polling task, then the socket's 9414
        // stream.
        SocketManager.getInstance().removeListener(completedListener);
        ThreadPoolManager.getInstance().removeTask(refreshTask);
        SocketManager.getInstance().cancel9414();
    }


    @Override
    public void cancelOrder(@Nullable String orderSysId, @Nullable String orderRef, @Nullable CancelOrderListener successListener) {
        ImitateOrderActionRequest body = new ImitateOrderActionRequest();
        body.setSessionID(UserAccountManager.getImitateToken());
        body.setOrderRef(orderRef);
        body.setOrderSysID(orderSysId);
        mCompositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService.class)
                .orderAction(body)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(new HttpObserver<ImitateBaseBean<ImitateOrderActionResponse>>() {
                    @Override
                    public void onSuccess(ImitateBaseBean<ImitateOrderActionResponse> result) {
                        // The listener is invoked directly, so a caller that passes null gets a
                        // NullPointerException on success.
                        successListener.cancelSuccess();
                    }
                }));
    }

    /**
     * A field initialiser runs for each socket reply. It routes the reply by message type, after
     * checking that the reply belongs to this presenter's screen id.
     */
    private SocketManager.OnCompletedListener completedListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean responseBean) {

            // Requiring a screenId match stops replies for other screens, which share the same
            // SocketManager, from being decoded here.
            if (responseBean.msgId.screenId == marketType && responseBean.msgId.type == 9203) {
                market9203Service.response_9203(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        // Once the view is detached, decoded quotes are dropped instead of being
                        // pushed to marketListener.
                        if (mView == null)
                            return;
                        marketListener.onChangeMarket(list);
                    }

                    @Override
                    public void rspEmpty() {

                    }

                    @Override
                    public void rspException(Exception e) {

                    }
                });
            } else if (responseBean.msgId.screenId == marketType && responseBean.msgId.type == 9414) {
                market9414Service.response_9414(responseBean.body, new RspMarket<MarketEntity>() {
                    @Override
                    public void rspSucceed(List<MarketEntity> list) {
                        if (mView == null)
                            return;
                        marketListener.onChangeMarket(list);
                    }

                });
            }
        }
    };

    /**
     * 注册行情推送
     */
    private void startPush9402(String prod_code) {
        // The push is registered under the same viewFields and marketType, so its replies pass the
        // screenId check in completedListener.
        SocketManager.getInstance().reqRegister9402Push(prod_code, viewFields, marketType);
    }

    /**
     * 行情刷新,主动去拉取
     */
    private void scheduleMarketRefresh(String prod_code) {

        try {
            // Any earlier timer is removed first, so that switching to another product never
            // leaves two timers polling.
            if (refreshTask != null && !refreshTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(refreshTask);
            }

            // The product code and field list are written into the shared 9203 request object
            // before it is serialised, and the bytes are taken once here.
            market9203Service.mobileReq9203.prod_code = prod_code;
            market9203Service.mobileReq9203.alm_view_field = viewFields;
            MsgID msgId = new MsgID(market9203Service.getExchCode(), market9203Service.getType(), marketType);
            requestBean = new RequestBean(market9203Service.reqMsgToBytes(), msgId);

            // The task resends requestBean on a fixed period of 5, in the unit ThreadPoolManager
            // uses, until the view goes away or stopMarketRefresh removes it.
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(() -> {
                // With the view detached, the task removes itself and skips the send; this ends
                // polling even when stopMarketRefresh is never called.
                if (mView == null) {
                    ThreadPoolManager.getInstance().removeTask(refreshTask);
                    return;
                }
                // A failed send is caught inside the task, so the exception does not leave the
                // scheduled task.
                try {
                    SocketManager.getInstance().sendRequest(requestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 5);
        } catch (Exception e) {
            // This outer catch covers building the request bytes; if that fails, no timer is
            // scheduled and the failure is only logged.
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

}
