/*
 * Drives the simulated-trading asset screen: it places orders and queries funds and positions over
 * HTTP through ImitateFuturesService, and fetches quotes over the socket layer. HTTP results pass
 * through ImitateRxResultUtil and RxUtil before HttpObserver callbacks hand them to the view.
 * Quote replies arrive asynchronously in completedListener, which routes them by port and message
 * code to the matching service. Two ScheduledFuture fields hold the periodic asset and quote
 * tasks, and each start path removes an earlier live task before scheduling a new one.
 * startMarketRefresh registers the listener that stopMarketRefresh later removes.
 */
package com.ixronix.pm.opentd.presenter

import com.google.gson.JsonObject
import com.ixronix.pm.baseui.presenter.BasePresenterImpl
import com.ixronix.pm.baseui.utils.HttpObserver
import com.ixronix.pm.commonlib.account.TradeAccountManager
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.commonlib.util.LogUtil
import com.ixronix.pm.commonlib.util.StringUtils
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum
import com.ixronix.pm.dataaccesslib.network.util.RxUtil
import com.ixronix.pm.enums.ExchTypeEnum
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean
import com.ixronix.pm.market.data.MarketEntity
import com.ixronix.pm.marketsevice.business.M9203Service
import com.ixronix.pm.marketsevice.business.M9414Service
import com.ixronix.pm.marketsevice.socket.MsgID
import com.ixronix.pm.marketsevice.socket.RspListMarket
import com.ixronix.pm.marketsevice.socket.RspMarket
import com.ixronix.pm.marketsevice.socket.SocketManager
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager
import com.ixronix.pm.marketsevice.socket.bean.RequestBean
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9203
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil
import com.ixronix.pm.opentd.data.ImitateFuturesService
import com.ixronix.pm.opentd.data.entity.imitate.ImitateBaseBean
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionResponse
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract
import com.ixronix.pm.opentd.util.ImitateRxResultUtil
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg
import io.reactivex.disposables.Disposable
import java.util.concurrent.ScheduledFuture

/**
 * 模拟交易资产presenter相关逻辑实现
 */

class ImitateFuturesAssetPresenterImp : BasePresenterImpl<ImitateFuturesTradeContract.ImitateFuturesAssetView>(),
    ImitateFuturesTradeContract.ImitateFuturesAssetPresenter {

    /** 轮询刷新任务Future  行情*/
    private var mMarketScheduledFuture: ScheduledFuture<*>? = null

    /** 自动刷新资产引用 */
    private var mAssetScheduledFuture: ScheduledFuture<*>? = null

    /**
     * Built once by requestMarketData and resent unchanged on every tick of the quote task, so new
     * product codes need another call to requestMarketData.
     */
    private var mRequest: RequestBean? = null

    /** 资产rx任务  */
    private var mAssetDisposable: Disposable? = null

    /**
     * Periodic quotes and the push registration use this port, and completedListener sends its
     * 9203 and 9414 replies to showMarket.
     */
    private val marketPort = 310 // 行情端口
    /**
     * Using a second port lets one-shot quick-close quotes be told apart from periodic ones: a
     * 9203 reply on this port goes to showQuickClosePosition instead of showMarket.
     */
    private val closePort = 311 //一键平仓请求行情使用的端口
    private var m9203Service: M9203Service // 行情服务模板服务类
    private var m9203CloseService: M9203Service
    private var m9414Service: M9414Service // 盘口行情服务类
    private val viewFields: ArrayListMsg //请求行情字段

    /**
     * Each 9203 service is built for its own port and keeps its own request object, so
     * queryNewestFiveRange changes only the close service and requestMarketData changes only the
     * market one.
     */
    init {
        m9203Service = M9203Service(marketPort)
        m9203CloseService = M9203Service(closePort)
        m9414Service = M9414Service(marketPort)
        viewFields = MarketServiceUtil.getFields()
    }

    override fun onLoadDefault() {}

    /**
     * 报单
     */
    override fun declaration(marketCode: String?, instrumentId: String?, type: String?, count: String?,
                             priceType: TradeTypeBean?, limitPrice: MarketPriceOrder?) {
        // Maps the order type to the two flags. OPEN_EMPTY gives combOffsetFlag "0" and direction
        // "1", and CLOSE_EMPTY gives "1" and "0". A null or unmatched type keeps both at their
        // starting "0".
        val exchType = type
        var combOffsetFlag = "0"  // 开平标志 0 表示开仓 ,1 表示平仓
        var direction = combOffsetFlag  // 方向 0 表示买,1表示卖
        // For OPEN_MORE and CLOSE_MORE, direction copies combOffsetFlag, which gives ("0","0") and
        // ("1","1").
        if (exchType == ExchTypeEnum.OPEN_MORE.mExchCode) {
            combOffsetFlag = "0"
            direction = combOffsetFlag
        } else if (exchType == ExchTypeEnum.OPEN_EMPTY.mExchCode) {
            combOffsetFlag = "0"
            direction = "1"
        } else if (exchType == ExchTypeEnum.CLOSE_MORE.mExchCode) {
            combOffsetFlag = "1"
            direction = combOffsetFlag
        } else if (exchType == ExchTypeEnum.CLOSE_EMPTY.mExchCode) {
            combOffsetFlag = "1"
            direction = "0"
        }

        // A null instrument becomes an empty string, a null price becomes 0.0 and a null or
        // non-integer count becomes 0, which the server refuses.
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .orderInsert(ImitateOrderInsertRequest(combOffsetFlag, direction, instrumentId ?: "",
                limitPrice?.limitPrice?.toDouble() ?: 0.0, UserAccountManager.getImitateToken(),
                count?.toIntOrNull() ?: 0)).compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateOrderInsertResponse>>(mView, 2) {
                // There is no onFail override here, so failure handling is left to HttpObserver.
                override fun onSuccess(resultBean: ImitateBaseBean<ImitateOrderInsertResponse>) {
                    val message = "响应数据位" + resultBean.data
                    mView.showDeclarationSuccess(resultBean.data)
                }
            }))
    }

    override fun onLoadMore() {}

    /**
     * 刷新资产数据
     */
    override fun onRefresh(isLoadHQ: Boolean) {
        //查询资产数据
        queryAsset()
        //请求模拟交易持仓列表
        reqPositionList()
    }

    /**
     * 查询模拟交易资产
     */
    override fun queryAsset() {
        // Each call adds a new subscription to compositeDisposable. onRefresh starts this request
        // and reqPositionList one after the other without waiting, so the asset and position views
        // may update in either order.
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryTradingAccount(ImitateQueryTradingAccountRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateQueryTradingAccountResponse>>(mView, 2) {
                override fun onSuccess(resultBean: ImitateBaseBean<ImitateQueryTradingAccountResponse>) {
                    mView.showAsset(resultBean.data)
                }
                // The empty callback does nothing on failure, so the asset shown before stays on
                // screen.
                override fun onFail(e: Throwable) {
                }
            }))
    }

    /**
     * 请求最新的5档数据
     */
    override fun queryNewestFiveRange(prodCode: String?) {
        // Only two things hide this dialog: completedListener, when a 9203 reply arrives on
        // closePort, or one of the catch blocks below, if building or sending the request throws.
        mView.showProgressDialog(null)
        try {
            // mobileReq is the service's own request object. Its fields must be set before
            // reqMsgToBytes serializes it into the RequestBean.
            val req: MobileReq9203 = m9203CloseService.mobileReq
            req.prod_code = prodCode
            req.alm_view_field = MarketServiceUtil.getDetailFields()

            val msgId = MsgID(m9203CloseService.getExchCode(), m9203CloseService.getType(), closePort)
            val requestBean = RequestBean(m9203CloseService.reqMsgToBytes(), msgId)
            // The send runs on a pool thread. A send failure there hides the dialog from that
            // thread, because no reply will come to hide it.
            ThreadPoolManager.getInstance().sumbit(Runnable {
                try {
                    SocketManager.getInstance().sendRequest(requestBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                    mView.hideProgressDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！")
            mView.hideProgressDialog()
        }
    }

    /**
     * 请求模拟交易持仓列表
     */
    override fun reqPositionList() {
        // Each server position becomes a PositionEntity. A null list gives an empty list, so
        // showPosition is called on every success.
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
            .queryInvestorPosition(ImitateTradePositionRequest(UserAccountManager.getImitateToken()))
            .compose(ImitateRxResultUtil.handleFuturesResult())
            .compose(RxUtil.rxSingleSchedulerHelper())
            .subscribeWith(object : HttpObserver<ImitateBaseBean<List<ImitateTradePositionResponse>>>(mView, 2) {
                override fun onSuccess(resultBean: ImitateBaseBean<List<ImitateTradePositionResponse>>) {
                    val response = resultBean.data

                    val list = arrayListOf<PositionList3Entity.PositionEntity>()

                    response?.let {
                        for (bean in response) {
                            val item = PositionList3Entity.PositionEntity()
                            item.instrumentID = bean.instrumentID
                            item.posiDirection = bean.direction
                            item.hedgeFlag = bean.hedgeFlag
                            item.surplus = ""
                            // todayPosition takes canVolume, while position takes the full volume.
                            item.todayPosition = bean.canVolume.toString()
                            item.positionAverage = bean.posiAvgPrice.toString()
                            item.openPositionAverage = bean.openAvgPrice.toString()
                            // Costs are average price times volume. For example, posiAvgPrice
                            // 350.5 and volume 2 give "701.0". Every number is passed to the view
                            // as its toString text.
                            item.positionCost = (bean.posiAvgPrice * bean.volume).toString()
                            item.openPositionCost = (bean.openAvgPrice * bean.volume).toString()
                            item.openAmount = bean.openPrice.toString()
                            item.closeAmount = bean.closeAmount.toString()
                            item.position = bean.volume.toString()
                            list.add(item)
                        }
                    }

                    mView.showPosition(list)
                }

                override fun onFail(e: Throwable) {
                }
            }))

    }

    /**
     * 开始定时刷新模拟交易资产
     */
    override fun startAssetRefresh() {
        // Removing a live earlier task keeps repeated calls from running two refresh loops at
        // once.
        if (mAssetScheduledFuture != null && !mAssetScheduledFuture!!.isCancelled) {
            ThreadPoolManager.getInstance().removeTask(mAssetScheduledFuture)
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("acct_no", TradeAccountManager.getTdAcctNo())
        val params = jsonObject.toString()
        RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.FUTURES_TRADE_ASSET, params)
        try {
            // Scheduled with the arguments 5 and 30. Each run first checks mView and removes its
            // own task once the view is gone, so the loop stops after detach even without
            // stopAssetRefresh.
            mAssetScheduledFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(object : Runnable{
                override fun run() {
                    if(mView == null) {
                        ThreadPoolManager.getInstance().removeTask(mAssetScheduledFuture)
                        return
                    }

                    // Each tick overwrites this field with the newest subscription. It is not
                    // added to compositeDisposable, so stopAssetRefresh disposes it on its own,
                    // and only the latest request can be disposed that way.
                    mAssetDisposable = HttpImitateClient.getService(ImitateFuturesService::class.java)
                        .queryTradingAccount(ImitateQueryTradingAccountRequest(UserAccountManager.getImitateToken()))
                        .compose(ImitateRxResultUtil.handleFuturesResult())
                        .compose(RxUtil.rxSingleSchedulerHelper())
                        .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateQueryTradingAccountResponse>>(mView, 2) {
                            override fun onSuccess(resultBean: ImitateBaseBean<ImitateQueryTradingAccountResponse>) {
                                // Periodic results go to showTimingRefreshAssetSuccess rather than
                                // showAsset, so the view can tell timed refreshes from manual
                                // queries.
                                mView.showTimingRefreshAssetSuccess(resultBean.data)
                            }

                            override fun onFail(e: Throwable) {
                            }
                        })
                }
            }, 5, 30)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The listener is added before the first request is sent, so the reply to that request already
     * has a receiver. The product codes are joined into one string used for both polling and the
     * push registration.
     */
    override fun startMarketRefresh(list: List<String>?) {
        SocketManager.getInstance().addOnCompletedListener(completedListener)
        val prodCodesString = StringUtils.getProdCodeString(list)
        requestMarketData(prodCodesString)
        register9402Push(prodCodesString)
    }

    /**
     * 停止自动刷新模拟交易资产
     */
    override fun stopAssetRefresh() {
        // Stops the timed loop and disposes the subscription from its last tick.
        ThreadPoolManager.getInstance().removeTask(mAssetScheduledFuture)
        mAssetDisposable?.dispose()
    }

    /**
     * Undoes startMarketRefresh: later quote replies are no longer delivered here, polling stops,
     * and cancel9414 is called on the socket manager.
     */
    override fun stopMarketRefresh() {
        SocketManager.getInstance().removeListener(completedListener)
        ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
        SocketManager.getInstance().cancel9414()
    }

    /**
     * 行情返回监听
     */
    private val completedListener = object : SocketManager.OnCompletedListener {
        // Routes by the port and msgCode pair, and other pairs are ignored. Both 9203 and 9414
        // replies on marketPort reach showMarket, tagged "9203" or "9414" so the view knows their
        // source.
        override fun completed(bean: ResponseBean) {
            //请求市场行情相应的回调
            if ((bean.msgId.port == marketPort) && (bean.msgId.msgCode == 9203)) {
                m9203Service.rsp9203(bean.body, object : RspListMarket<MarketEntity>() {
                    override fun rspSucceed(list: List<MarketEntity>) {
                        mView?.showMarket(list, "9203")
                    }
                })
            } else if ((bean.msgId.port == closePort) && (bean.msgId.msgCode == 9203)) {
                // The dialog is hidden before parsing, so it closes even when parsing ends in
                // rspException. That callback is empty, so a parse failure shows nothing.
                mView.hideProgressDialog()
                m9203CloseService.rsp9203(bean.body, object : RspListMarket<MarketEntity>() {
                    override fun rspSucceed(quotationList: List<MarketEntity>) {
                        mView?.showQuickClosePosition(quotationList)
                    }

                    override fun rspException(e: Exception) {
                    }
                })
            } else if ((bean.msgId.port == marketPort) && (bean.msgId.msgCode == 9414)) {
                m9414Service.response_9414(bean.body, object : RspMarket<MarketEntity>() {
                    override fun rspSucceed(list: List<MarketEntity>) {
                        mView?.showMarket(list, "9414")
                    }
                })
            }
        }
    }

    /**
     * 请求服务器推送
     */
    private fun register9402Push(prodCode: String) {
        // Pushed updates for these codes and fields are requested on marketPort and come back
        // through completedListener like polled replies.
        SocketManager.getInstance().reqRegister9402Push(prodCode, viewFields, marketPort)
    }

    /**
     * 请求行情
     */
    private fun requestMarketData(prodCode: String) {
        try {
            // Same guard as in startAssetRefresh: a live earlier quote task is removed before a
            // new one replaces it.
            if ((mMarketScheduledFuture != null) && !mMarketScheduledFuture!!.isCancelled) {
                ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
            }

            // The request is built once outside the task, and every tick sends the same bytes.
            val req: MobileReq9203 = m9203Service.mobileReq
            req.prod_code = prodCode
            req.alm_view_field = viewFields

            val msgId = MsgID(m9203Service.getExchCode(), m9203Service.getType(), marketPort)
            mRequest = RequestBean(m9203Service.reqMsgToBytes(), msgId)
            // Each run stops itself once mView is null. A failed send is caught inside run, so one
            // bad tick is only printed and does not escape the task.
            mMarketScheduledFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(object : Runnable{
                override fun run() {
                    if (mView == null) {
                        ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
                        return
                    }

                    try {
                        SocketManager.getInstance().sendRequest(mRequest)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 5)
        } catch (e: Exception) {
            // This catch covers building and serializing the request and scheduling the task, not
            // the sends inside the task.
            e.printStackTrace()
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！")
        }
    }
}
