/*
 * Drives the futures place-order view by pulling data from two channels and handing results to
 * mView. One-shot HTTP requests through HttpImitateClient fetch commission rates, margin rates,
 * the trading account and the instrument list, and insert orders; each of these subscriptions is
 * added to compositeDisposable. Socket requests through SocketManager fetch the futures market
 * list (exch code 9209) and quotes (9203, with 9414 also handled), and matching responses are
 * picked out by listeners filtered on exch code and source. Quote and asset refreshes repeat
 * through ThreadPoolManager.scheduleAtFixedRate and stop through the matching stop method.
 * queryPlaceOrderData must run first, because it creates compositeDisposable when it is null.
 */
package com.ixronix.pm.opentd.presenter

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.ixronix.pm.baseui.presenter.BasePresenterImpl
import com.ixronix.pm.baseui.utils.HttpObserver
import com.ixronix.pm.common.CacheManager
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.commonlib.constant.StatusCode
import com.ixronix.pm.commonlib.util.CollectionUtil
import com.ixronix.pm.commonlib.util.LogUtil
import com.ixronix.pm.commonlib.util.ToastUtil
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum
import com.ixronix.pm.dataaccesslib.network.util.RxUtil
import com.ixronix.pm.enums.ExchTypeEnum
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager
import com.ixronix.pm.market.data.MarketEntity
import com.ixronix.pm.marketsevice.business.M9203Service
import com.ixronix.pm.marketsevice.business.M9209Service
import com.ixronix.pm.marketsevice.business.M9414Service
import com.ixronix.pm.marketsevice.socket.MsgID
import com.ixronix.pm.marketsevice.socket.RspMarket
import com.ixronix.pm.marketsevice.socket.SocketManager
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager
import com.ixronix.pm.marketsevice.socket.bean.RequestBean
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil
import com.ixronix.pm.opentd.data.ImitateFuturesService
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateCommissionRateResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateMarginRateResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryInstrumentResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse
import com.ixronix.pm.opentd.event.ImitatePlaceOrderPageRefreshEvent
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract
import com.ixronix.pm.opentd.util.ImitateRateCacheManager
import com.ixronix.pm.opentd.util.ImitateRxResultUtil
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ScheduledFuture

class ImitateFuturesPlaceOrderPresenterImp : BasePresenterImpl<ImitateFuturesTradeContract.ImitateFuturesPlaceOrderView>(),
    ImitateFuturesTradeContract.ImitateFuturesPlaceOrderPresenter {

    /**
     * 行情
     */
    private val marketSource = 300
    /**
     * Both quote services use marketSource, so socketListener can tell their responses apart from
     * other socket traffic by source plus exch code.
     */
    private val market9414: M9414Service = M9414Service(marketSource)
    private val market9203: M9203Service = M9203Service(marketSource)
    /**
     * Handle of the repeating quote task; scheduleMarketPolling replaces it and stopMarketRefresh
     * removes it.
     */
    private var marketFuture: ScheduledFuture<*>? = null
    /**
     * The 9203 request bytes are built once per scheduleMarketPolling call, and the same bean is
     * resent on every tick.
     */
    private var marketPushData: RequestBean? = null
    /**
     * Used to move view updates from socket and pool callbacks onto the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The same field list goes into the 9203 request body and into the 9402 push registration, so
     * polled and pushed quotes carry the same fields.
     */
    private val tradeField: ArrayListMsg = MarketServiceUtil.getTradeFields()
    /**
     * 资产
     */
    private var assetFuture: ScheduledFuture<*>? = null
    /**
     * Holds only the subscription from the latest asset tick, and it is not added to
     * compositeDisposable; stopAssetRefresh disposes whatever it holds at that moment.
     */
    private var assetDisposable: Disposable? = null
    /**
     * Kept so that the next getFuturesMarketList call can unregister the listener it added before.
     */
    private var marketListListener: SocketManager.OnCompletedListener? = null
    /**
     * The request carries only the token. Each returned entry is written into
     * ImitateRateCacheManager, and then showCommRate tells the view to read from that cache.
     */
    override fun getCommRate(prodCode: String?) {
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryInstrumentCommissionRate(ImitateCommissionRateRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<List<ImitateCommissionRateResponse>>>(mView, 2) {
                override fun onSuccess(t: ImitateBaseBean<List<ImitateCommissionRateResponse>>) {
                    // On a null or empty list, neither the cache nor the view is touched. Failures
                    // are also ignored in onFail.
                    if (!CollectionUtil.isEmpty(t.data)) {
                        for (rateEntity in t.data) {
                            ImitateRateCacheManager.getInstance().setCommRate(rateEntity)
                        }
                        mView.showCommRate()
                    }
                }

                override fun onFail(e: Throwable) {

                }
            }))
    }

    override fun getFuturesMarketList() {
        // The view stays in the loading state until the listener or a send failure posts
        // LOAD_SUCCESS, LOAD_NO_DATA or LOAD_ERROR.
        mView.showLoadingLayout(StatusCode.LOAD_ING)
        // A new service instance is made for each call and captured by the listener, so its parsed
        // response state belongs to this request only.
        var market9209 = M9209Service()
        marketListListener?.let { SocketManager.getInstance().removeListener(it) }
        val listener = object : SocketManager.OnCompletedListener {
            override fun completed(bean: ResponseBean) {
                try {
                    // Every socket response reaches this listener. Only exch code 9209 with source
                    // 502 is handled, which is the source used by the request sent below. Each
                    // call to getFuturesMarketList replaces the listener registered by the
                    // previous call.
                    if (bean.msgId.exchCode == 9209 && bean.msgId.source == 502) {
                        market9209.parseRspMsg(bean.data)
                        if (market9209.isRspSucceed) {
                            var data = market9209.marketList
                            // The list is cached even when it is empty; showInfoByInstrumentID
                            // reads this cache later.
                            CacheManager.getInstance().setFuturesMarkets(data)
                            if (CollectionUtil.isEmpty(data)) {
                                mainHandler.post(Runnable {  mView.showLoadingLayout(StatusCode.LOAD_NO_DATA)  })
                            } else {
                                mainHandler.post(Runnable {
                                    mView.showLoadingLayout(StatusCode.LOAD_SUCCESS)
                                    mView.showFuturesMarketList(data)
                                })
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mainHandler.post(Runnable {  mView.showLoadingLayout(StatusCode.LOAD_ERROR)  })
                }
            }
        }
        // The listener is registered before the request is sent, so a fast response cannot arrive
        // while nothing is listening.
        marketListListener = listener
        SocketManager.getInstance().addOnCompletedListener(listener)
        try {
            // Source 502 here must stay equal to the source the listener checks, or the response
            // will be skipped.
            var msgId = MsgID(market9209.exchCode, market9209.type, 502)
            var reqBean = RequestBean(market9209.reqMsgToBytes(), msgId)
            // The send happens on the pool thread, off the main thread. A failure in sendRequest
            // switches the loading layout to LOAD_ERROR.
            ThreadPoolManager.getInstance().sumbit(Runnable {
                try {
                    SocketManager.getInstance().sendRequest(reqBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                    mainHandler.post(Runnable {  mView.showLoadingLayout(StatusCode.LOAD_ERROR)  })
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            mainHandler.post(Runnable {  mView.showLoadingLayout(StatusCode.LOAD_ERROR)  })
        }
    }

    /**
     * Same flow as getCommRate: every returned entry goes into ImitateRateCacheManager, and
     * showMarginRate is called only when the list is non-empty.
     */
    override fun getMarginRate(prodCode: String?) {
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryInstrumentMarginRate(ImitateMarginRateRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<List<ImitateMarginRateResponse>>>(mView, 2) {
                override fun onSuccess(t: ImitateBaseBean<List<ImitateMarginRateResponse>>) {
                    if (!CollectionUtil.isEmpty(t.data)) {
                        for (rateEntity in t.data) {
                            ImitateRateCacheManager.getInstance().setMarginRate(rateEntity)
                        }
                        mView.showMarginRate()
                    }
                }

                override fun onFail(e: Throwable) {

                }
            }))
    }

    /**
     * The first load fetches only the account. Rates and instruments are requested by their own
     * methods.
     */
    override fun onLoadDefault() {
        reqAsset()
    }

    override fun onLoadMore() {

    }

    /**
     * Reloads the account and rates, then posts a page refresh event on the default EventBus for
     * other subscribers.
     */
    override fun onRefresh(isRefresh: Boolean) {
        reqAsset()
        reqRate()
        EventBus.getDefault().post(ImitatePlaceOrderPageRefreshEvent(1))
    }

    /**
     * Creates the container only when it is missing, so the request methods that call
     * compositeDisposable.add have something to add to.
     */
    override fun queryPlaceOrderData() {
        if (compositeDisposable == null) compositeDisposable = CompositeDisposable()
    }

    /**
     * One-shot form of the account query that startAssetRefresh repeats on a schedule.
     */
    override fun reqAsset() {
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryTradingAccount(ImitateQueryTradingAccountRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateQueryTradingAccountResponse>>(mView, 2) {
                override fun onSuccess(t: ImitateBaseBean<ImitateQueryTradingAccountResponse>) {
                    mView.showAsset(t.data)
                }

                override fun onFail(e: Throwable) {

                }
            }))
    }

    /**
     * Maps the trade type onto direction and offset flag. For example, CLOSE_MORE gives direction
     * "1" and offset_flag "1", and CLOSE_EMPTY gives "0" and "1". OPEN_MORE keeps both defaults at
     * "0", and any exch_type that matches none of the four codes is sent with those same defaults.
     */
    override fun reqDeclaration(exchangeID: String, prod_code: String, exch_type: String, entr_amount: String, typeBean: TradeTypeBean, marketPriceOrder: MarketPriceOrder) {
        var direction = "0"
        var offset_flag = "0"
        if (exch_type.equals(ExchTypeEnum.OPEN_MORE.mExchCode)) {
            //开多买入开仓0/0 市价开多
            direction = "0"
        } else if (exch_type.equals(ExchTypeEnum.OPEN_EMPTY.mExchCode)) {
            //开空卖出开仓1/0 市价开空
            direction = "1"
            offset_flag = "0"
        } else if (exch_type.equals(ExchTypeEnum.CLOSE_MORE.mExchCode)) {
            //平多卖出平仓1/1 市价平多
            direction = "1"
            offset_flag = "1"
        } else if (exch_type.equals(ExchTypeEnum.CLOSE_EMPTY.mExchCode)) {
            //平空买入平仓0/1 市价平空
            direction = "0"
            offset_flag = "1"
        }
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .orderInsert(ImitateOrderInsertRequest(
                offset_flag, direction, prod_code, marketPriceOrder.limitPrice.toDouble(), UserAccountManager.getImitateToken(), entr_amount.toInt()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateOrderInsertResponse>>(mView, 2) {
                override fun onSuccess(t: ImitateBaseBean<ImitateOrderInsertResponse>) {
                    mView.showDeclarationSuccess(t.data)
                }
            }))
    }

    override fun reqProdCodeInfo(instrumentID: String) {
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryInstrumentList(ImitateQueryInstrumentRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<List<ImitateQueryInstrumentResponse>>>(mView, 2) {
                // The whole instrument list for the token is stored in ImitateProdCodeManager. A
                // null or empty list leaves the stored data and the view unchanged.
                override fun onSuccess(t: ImitateBaseBean<List<ImitateQueryInstrumentResponse>>) {
                    var data = t.data
                    if (data != null && !data.isEmpty()) {
                        ImitateProdCodeManager.getInstance().save(data)
                        mView.showProdCodeInfo()
                    }
                }

                override fun onFail(e: Throwable) {

                }
            }))
    }

    override fun reqRate() {

    }

    /**
     * Linear search of the market list cached by getFuturesMarketList. The first entry whose
     * instID equals instrumentID is sent to the view. An empty cache shows a toast, and no match
     * does nothing.
     */
    override fun showInfoByInstrumentID(instrumentID: String) {
        var tradeFuturesInfo = CacheManager.getInstance().futuresMarkets
        if (CollectionUtil.isEmpty(tradeFuturesInfo)) {
            ToastUtil.showToast("获取失败")
        } else {
            var tradeSize = tradeFuturesInfo.size
            for (i in 0 until tradeSize) {
                // The !! throws if the cached list holds a null element.
                var info = tradeFuturesInfo[i]!!
                if (info.instID == instrumentID) {
                    mView.updateInfoByChoose(info)
                    break
                }
            }
        }
    }

    /**
     * Handles quote responses for marketSource only. Replies to the polled 9203 request and 9414
     * responses both go to showMarket; this listener calls the view directly, not through
     * mainHandler.
     */
    private val socketListener = object : SocketManager.OnCompletedListener {
        override fun completed(bean: ResponseBean) {
            if (bean.msgId.source == marketSource && bean.msgId.exchCode == 9203) {
                market9203.response_9203(bean.data, object : RspMarket<MarketEntity>() {
                    override fun rspSucceed(list: MutableList<MarketEntity>) {
                        if (mView != null) {
                            mView.showMarket(list)
                        }
                    }
                })
            } else if (bean.msgId.source == marketSource && bean.msgId.exchCode == 9414) {
                market9414.response_9414(bean.data, object : RspMarket<MarketEntity>() {
                    override fun rspSucceed(list: MutableList<MarketEntity>) {
                        if (mView != null) {
                            mView.showMarket(list)
                        }
                    }
                })
            }
        }
    }

    private fun registerMarketPush(instCode: String?) {
        // Asks the socket layer to push updates for instCode with the shared field list under
        // marketSource.
        SocketManager.getInstance().reqRegister9402Push(instCode, tradeField, marketSource)
    }

    private fun scheduleMarketPolling(instCode: String?) {
        try {
            // Removes the previous task first, so that switching instruments does not leave an
            // older instrument's polling running alongside the new one.
            if (marketFuture != null && !marketFuture!!.isCancelled) {
                ThreadPoolManager.getInstance().removeTask(marketFuture)
            }
            market9203.reqMsg.prod_code = instCode
            market9203.reqMsg.alm_view_field = tradeField
            var msgId = MsgID(market9203.exchCode, market9203.type, marketSource)
            marketPushData = RequestBean(market9203.reqMsgToBytes(), msgId)
            // The task sends the bytes built above on each tick and unschedules itself once mView
            // is null.
            marketFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(Runnable {
                if (mView == null) {
                    ThreadPoolManager.getInstance().removeTask(marketFuture)
                    return@Runnable
                }
                try {
                    SocketManager.getInstance().sendRequest(marketPushData)
                } catch (e: Exception) {
                    // A send failure is only printed, so the schedule keeps running and retries on
                    // the next tick.
                    e.printStackTrace()
                }
            }, 5)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！")
        }
    }

    override fun startAssetRefresh() {
        // Removes any earlier asset task first, so that repeated starts keep a single poller.
        if (assetFuture != null && !assetFuture!!.isCancelled) {
            ThreadPoolManager.getInstance().removeTask(assetFuture)
        }
        RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, JsonObject().toString())
        try {
            assetFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(Runnable {
                // The task unschedules itself once the view is gone, so it no longer fires
                // requests for a detached view.
                if (mView == null) {
                    ThreadPoolManager.getInstance().removeTask(assetFuture)
                    return@Runnable
                }
                // Each tick overwrites assetDisposable, so only the newest request can be
                // cancelled by stopAssetRefresh.
                assetDisposable = HttpImitateClient.getService(ImitateFuturesService::class.java)
                    .queryTradingAccount(ImitateQueryTradingAccountRequest(UserAccountManager.getImitateToken()))
                    .compose(ImitateRxResultUtil.handleFuturesResult())
                    .compose(RxUtil.rxSingleSchedulerHelper())
                    .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateQueryTradingAccountResponse>>(mView, 2) {
                        override fun onSuccess(t: ImitateBaseBean<ImitateQueryTradingAccountResponse>) {
                            mView.showAsset(t.data)
                        }

                        override fun onFail(e: Throwable) {

                        }
                    })
            }, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the listener is added first, so the first polled reply and the pushed quotes
     * are not missed. Then polling starts, then push registration.
     */
    override fun startMarketRefresh(prodCode: String) {
        SocketManager.getInstance().addOnCompletedListener(socketListener)
        scheduleMarketPolling(prodCode)
        registerMarketPush(prodCode)
    }

    /**
     * Stops future ticks and disposes the in-flight account request, if there is one.
     */
    override fun stopAssetRefresh() {
        ThreadPoolManager.getInstance().removeTask(assetFuture)
        assetDisposable?.dispose()
    }

    /**
     * Reverses startMarketRefresh: it detaches the quote listener, stops the 9203 polling task and
     * cancels 9414 on the socket side.
     */
    override fun stopMarketRefresh() {
        SocketManager.getInstance().removeListener(socketListener)
        ThreadPoolManager.getInstance().removeTask(marketFuture)
        SocketManager.getInstance().cancel9414()
    }
}
