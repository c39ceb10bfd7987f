/*
 * Drives the funds detail view. It loads account figures and positions over HTTP, then keeps the
 * live figures current from market quotes received over a socket. queryAsset fills the equity,
 * frozen cash, margin and withdraw-ratio fields and shows a list of labelled rows. reqPositionList
 * turns the position responses into position entities and starts market refresh whenever the set
 * of product codes changes. The socket listener uses each quote list to recompute floating profit,
 * net funds, available funds and the usage ratio from those fields, then stops refreshing until
 * onResume or a new set of codes restarts it.
 */
package com.ixronix.pm.opentd.presenter

import android.text.TextUtils
import com.ixronix.pm.baseui.presenter.BasePresenterImpl
import com.ixronix.pm.baseui.utils.HttpObserver
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.commonlib.util.CollectionUtil
import com.ixronix.pm.commonlib.util.FormatUtils
import com.ixronix.pm.commonlib.util.LogUtil
import com.ixronix.pm.commonlib.util.StringUtils
import com.ixronix.pm.dataaccesslib.network.http.HttpImitateClient
import com.ixronix.pm.dataaccesslib.network.util.RxUtil
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager
import com.ixronix.pm.futures.transfer.data.entity.FundsSameDayBean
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
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionRequest
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTradePositionResponse
import com.ixronix.pm.opentd.ui.contract.ImitateFundsSameDayContract
import com.ixronix.pm.opentd.util.ImitateRxResultUtil
import com.ixronix.pm.opentd.util.ImitateTradeUtil
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg
import java.text.DecimalFormat
import java.util.concurrent.ScheduledFuture

/**
 * 资金详情页面P
 */
class ImitateFundsSameDayPresenter : BasePresenterImpl<ImitateFundsSameDayContract.View>(), ImitateFundsSameDayContract.Presenter {

    /**
     * 行情推送
     */
    private var mMarketScheduledFuture: ScheduledFuture<*>? = null
    /**
     * Serialized 9203 request, built once per scheduling and resent unchanged on every periodic
     * run.
     */
    private var mRequest: RequestBean? = null
    //冻结资金
    private var frozenCash: Double = 0.toDouble()
    //当前保证金
    private var currMargin: Double = 0.toDouble()

    /**
     * M9203请求
     */
    private val openServiceId = 310
    /**
     * The service ids tell responses apart in the listener: 9203 and 9414 traffic under
     * openServiceId feeds the live figures, and 9203 under closeServiceId takes the separate
     * branch.
     */
    private val closeServiceId = 311
    private var m9203Service = M9203Service(openServiceId)
    private var m9203CloseService = M9203Service(closeServiceId)
    private var m9414Service = M9414Service(openServiceId)
    private var viewFields: ArrayListMsg = MarketServiceUtil.getFields()
    /**
     * Kept as a string; while it is empty refreshProfitView shows "--" for net funds and the usage
     * ratio.
     */
    private var equity = ""
    /**
     * Two-decimal string that each account load and each quote refresh overwrite; it is also
     * parsed back to a Double for the withdrawable amount.
     */
    private var availableFunds = "0.0"
    /**
     * Multiplier for withdrawable funds; the default of 1.0 makes withdrawable equal available
     * until the account is loaded.
     */
    private var withdrawQuota = 1.0
    /**
     * Quote cache that ImitateTradeUtil.amendmentMarketData amends with each incoming list.
     */
    private val marketEntities = mutableListOf<MarketEntity>()
    private val positionEntities = mutableListOf<PositionList3Entity.PositionEntity>()
    /**
     * Codes the current periodic request was built for; setPositions compares against them to
     * avoid rescheduling for an unchanged position set.
     */
    private var prodCodes = listOf<String>()

    /**
     * Registered on SocketManager by startMarketRefresh and removed by stopMarketRefresh, so
     * responses are only handled while a refresh is active.
     */
    private val mOnCompletedListener = object : SocketManager.OnCompletedListener {
        override fun completed(bean: ResponseBean) {
            // Only the open-service 9203 reply updates the figures; its rspSucceed refreshes the
            // view and then stops the periodic request.
            if (bean.msgId.serviceId == openServiceId && bean.msgId.msgType == 9203) {
                m9203Service.rsp9203(bean.body, object : RspListMarket<MarketEntity>() {
                    override fun rspSucceed(list: List<MarketEntity>) {
                        if (mView == null) return
                        //行情和浮动盈亏信息刷新
                        refreshProfitView(list)
                        //单次拉取行情成功，停止行情刷新
                        stopMarketRefresh()
                    }
                })
            } else if (bean.msgId.serviceId == closeServiceId && bean.msgId.msgType == 9203) {
                // The progress dialog is hidden as soon as a close-service 9203 reply arrives,
                // before its body is parsed.
                mView.hideProgressDialog()
                m9203CloseService.rsp9203(bean.body, object : RspListMarket<MarketEntity>() {
                    override fun rspSucceed(quotationList: List<MarketEntity>) {}

                    override fun rspException(e: Exception) {}
                })
            } else if (bean.msgId.serviceId == openServiceId && bean.msgId.msgType == 9414) {
                m9414Service.response_9414(bean.body, object : RspMarket<MarketEntity>() {
                    override fun rspSucceed(list: List<MarketEntity>) {
                        mView
                    }
                })
            }
        }
    }

    /**
     * 更新行情信息
     */
    private fun refreshProfitView(marketEntities: List<MarketEntity>) {
        // The cache is amended first, and profit is then computed from the held positions and the
        // newly received list.
        ImitateTradeUtil.amendmentMarketData(this.marketEntities, marketEntities)
        val positionProfit = ImitateTradeUtil.setPositionProfit(positionEntities, marketEntities)

        //浮动盈亏
        var sign: String = if (positionProfit.first > 0) {
            String.format("+%s", FormatUtils.formatFundsPrice(positionProfit.first))
        } else if (positionProfit.first < 0) {
            String.format("%s", FormatUtils.formatFundsPrice(positionProfit.first))
        } else {
            FormatUtils.formatFundsPrice(positionProfit.first)
        }
        //当前净资金 = 昨日净资金-交易所手续费 + 平仓盈亏 + 浮动盈亏
        var factEquity: String = if ((equity.isNotEmpty() && sign.isNotEmpty())) {
            DecimalFormat("0.00").format(equity.toDouble() + positionProfit.first)
        } else {
            "--"
        }
        //可用资金
        if (!TextUtils.isEmpty(factEquity) && "--" != factEquity) {
            availableFunds = DecimalFormat("0.00").format(factEquity.toDouble() - frozenCash - currMargin)
        }

        //资金使用率 = (当前净资金 - 可用资金)/当前净资金 * 100 %
        val capitalTilizationRatio: String = if (equity.isNotEmpty() && availableFunds.isNotEmpty()) {
            DecimalFormat("0.00").format((equity.toDouble() + positionProfit.first - availableFunds.toDouble()) / (equity.toDouble() + positionProfit.first) * 100) + "%"
        } else {
            "--"
        }

        // The last argument is withdrawable funds, available times withdrawQuota, e.g. 650 * 0.5 =
        // "325.00".
        mView.showMarket(sign, factEquity, capitalTilizationRatio, availableFunds,
                DecimalFormat("0.00").format(availableFunds.toDouble() * withdrawQuota))
    }

    /**
     * 获取持仓列表,设置行情
     */
    private fun setPositions(positions: List<PositionList3Entity.PositionEntity>) {
        // The held positions are replaced wholesale, so later profit calculations see only the
        // latest query result.
        positionEntities.clear()
        positionEntities.addAll(positions)
        //设置行情
        val oldProdCodes: List<String> = ImitateTradeUtil.getProdCodes(positionEntities)
        // The derived codes are handed to ImitateProdCodeManager before the change check, so this
        // happens on every position load.
        ImitateProdCodeManager.getInstance().compareProdCodes(oldProdCodes)
        // A reschedule happens only when CollectionUtil.isEqual reports a difference from the
        // stored codes; re-querying an unchanged position set keeps the running request.
        if(!CollectionUtil.isEqual(oldProdCodes,prodCodes)){
            prodCodes = oldProdCodes
            startMarketRefresh(prodCodes)
        }
    }

    //行情
    private fun scheduleMarketRequest(prod_code: String) {
        try {
            // Any running task is removed first, so only one periodic market request exists at a
            // time.
            if (mMarketScheduledFuture != null && !mMarketScheduledFuture!!.isCancelled) {
                ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
            }
            // The service's own request object is filled in and then serialized, so the bytes
            // reflect this prod_code and the shared view fields.
            val eage: MobileReq9203 = m9203Service.mobileReq9203
            eage.prod_code = prod_code
            eage.alm_view_field = viewFields
            // The MsgID carries openServiceId, which routes the reply into the listener's first
            // branch.
            val id = MsgID(m9203Service.exchCode, m9203Service.type, openServiceId)
            mRequest = RequestBean(m9203Service.reqMsgToBytes(), id)
            // The runnable resends the same request each period until stopMarketRefresh, a
            // reschedule or a detached view removes it.
            mMarketScheduledFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate(
                    object : Runnable {
                        override fun run() {
                            // Once the view is gone, the task cancels itself instead of sending.
                            if (mView == null) {
                                ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
                                return
                            }

                            try {
                                // A failed send is only printed; the next scheduled run tries
                                // again.
                                SocketManager.getInstance().sendRequest(mRequest)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }, 5)
        } catch (e: Exception) {
            // This catch covers failures while building or serializing the request, before
            // anything is scheduled.
            e.printStackTrace()
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！")
        }
    }

    /**
     * 重新绑定listener
     */
    override fun onResume() {
        // The first successful quote stops refresh, so resuming re-registers the listener and
        // reschedules for the last known codes; nothing starts while no codes are known.
        if (!CollectionUtil.isEmpty(prodCodes)) {
            startMarketRefresh(prodCodes)
        }
    }

    override fun onLoadDefault() {}
    /**
     * 请求资金详情
     */
    override fun queryAsset() {
        // Both HTTP queries authenticate with the token from UserAccountManager.
        val request = ImitateQueryTradingAccountRequest(UserAccountManager.getImitateToken())
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
                .queryTradingAccount(request)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(object : HttpObserver<ImitateBaseBean<ImitateQueryTradingAccountResponse>>() {
                    override fun onSuccess(resultBean: ImitateBaseBean<ImitateQueryTradingAccountResponse>) {
                        val accountResponse = resultBean.data!!
                        val decimalDouble = DecimalFormat("0.00")
                        val data = ArrayList<FundsSameDayBean>()
                        //当前净资金 = 上日净资金 + 平仓盈亏 - 手续费 + 资金转入 - 资金转出
                        equity = (accountResponse.preBalance + accountResponse.closeProfit - accountResponse.commission + accountResponse.deposit - accountResponse.withdraw).toString()
                        val temp = " " +
                                "  " + accountResponse.preBalance +
                                "  " + accountResponse.closeProfit +
                                "  " + accountResponse.commission +
                                "  " + accountResponse.deposit +
                                "  " + accountResponse.withdraw
                        data.add(FundsSameDayBean("当前净资产", equity))
                        data.add(FundsSameDayBean("上日净资产", "" + accountResponse.preBalance))
                        // These are kept in fields so that later quote refreshes subtract the same
                        // frozen cash and margin.
                        frozenCash = accountResponse.frozenCash
                        currMargin = accountResponse.currMargin
                        //可用资金 = 当前净资金 - 冻结资金 - 当前保证金
                        availableFunds = decimalDouble.format(equity.toDouble() - frozenCash - currMargin)
                        data.add(FundsSameDayBean("可用资金", availableFunds))
                        withdrawQuota = accountResponse.withdrawQuota
                        // Withdrawable is the formatted available amount parsed back and
                        // multiplied, e.g. 845 * 0.5 = "422.50".
                        data.add(FundsSameDayBean("可提资金", decimalDouble.format(availableFunds.toDouble() * withdrawQuota)))
                        if (TextUtils.isEmpty(equity) || TextUtils.isEmpty(availableFunds)) {
                            val capitalTilizationRatio = "--"
                            data.add(FundsSameDayBean("资金使用率", capitalTilizationRatio))
                        } else {
                            // Example: (1145 - 845) / 1145 * 100 = 26.20%. Unlike the quote
                            // refresh, no floating profit is included here.
                            val capitalTilizationRatio = decimalDouble.format((equity.toDouble() - availableFunds.toDouble()) / equity.toDouble() * 100) + "%"
                            data.add(FundsSameDayBean("资金使用率", capitalTilizationRatio))
                        }
                        var positionProfit = "" + accountResponse.positionProfit
                        // Each numeric row is rendered with two decimals, e.g. 3.5 becomes "3.50".
                        data.add(FundsSameDayBean("浮动盈亏", if ((TextUtils.isEmpty(positionProfit))) "--" else decimalDouble.format(positionProfit.toDouble())))
                        var closeProfit = "" + accountResponse.closeProfit
                        data.add(FundsSameDayBean("平仓盈亏", if ((TextUtils.isEmpty(closeProfit))) "--" else decimalDouble.format(closeProfit.toDouble())))
                        // This local holds the same value as the field assigned above and only
                        // feeds the row.
                        val frozenCash = accountResponse.frozenCash
                        data.add(FundsSameDayBean("冻结资金", "" + decimalDouble.format(frozenCash)))
                        var currMargin = "" + accountResponse.currMargin
                        data.add(FundsSameDayBean("持仓保证金", if ((TextUtils.isEmpty(currMargin))) "--" else decimalDouble.format(currMargin.toDouble())))
                        var commission = "" + accountResponse.commission
                        data.add(FundsSameDayBean("手续费", if ((TextUtils.isEmpty(commission))) "--" else decimalDouble.format(commission.toDouble())))

                        // Rows reach the view in the order they were added.
                        mView.showData(data)
                    }

                    override fun onFail(e: Throwable) {}
                })
        )
    }

    override fun startMarketRefresh(prodCodes: List<String>?) {
        // The listener is registered before the first request is scheduled, so the earliest reply
        // is already handled.
        SocketManager.getInstance().addOnCompletedListener(mOnCompletedListener)
        scheduleMarketRequest(StringUtils.getProdCodeString(prodCodes))
    }

    override fun stopMarketRefresh() {
        // Both steps are needed: removing only the task would leave the listener reacting to other
        // 9203 replies, and removing only the listener would keep sending.
        SocketManager.getInstance().removeListener(mOnCompletedListener)
        ThreadPoolManager.getInstance().removeTask(mMarketScheduledFuture)
    }

    override fun reqPositionList() {
        val request = ImitateTradePositionRequest(UserAccountManager.getImitateToken())
        compositeDisposable.add(HttpImitateClient.getService(ImitateFuturesService::class.java)
                .queryInvestorPosition(request)
                .compose(ImitateRxResultUtil.handleFuturesResult())
                .compose(RxUtil.rxSingleSchedulerHelper())
                .subscribeWith(object : HttpObserver<ImitateBaseBean<List<ImitateTradePositionResponse>>>() {
                    override fun onSuccess(resultBean: ImitateBaseBean<List<ImitateTradePositionResponse>>) {
                        val positions = mutableListOf<PositionList3Entity.PositionEntity>()
                        val data: List<ImitateTradePositionResponse>? = resultBean.data
                        // A null data list still produces an empty list, which setPositions uses
                        // to clear the held positions.
                        if (data != null) {
                            for (position in data) {
                                val positionEntity = PositionList3Entity.PositionEntity()
                                positionEntity.instrumentID = position.instrumentID                 //合约编码
                                positionEntity.posiDirection = position.direction
                                positionEntity.hedgeFlag = position.hedgeFlag
                                positionEntity.surplus = ""
                                // todayPosition takes the response's canVolume, while position
                                // below takes the total volume.
                                positionEntity.todayPosition = "" + position.canVolume
                                positionEntity.positionAverage = "" + position.posiAvgPrice         //持仓均价
                                positionEntity.openPositionAverage = "" + position.openAvgPrice   //开仓均价
                                // Costs are average price times volume, e.g. 3500.0 * 2 =
                                // "7000.0".
                                positionEntity.positionCost = "" + position.posiAvgPrice * position.volume   //持仓成本
                                positionEntity.openPositionCost = "" + position.openAvgPrice * position.volume          //开仓成本
                                positionEntity.openAmount = "" + position.openPrice
                                positionEntity.closeAmount = "" + position.closeAmount
                                positionEntity.position = "" + position.volume                  //总持仓
                                positions.add(positionEntity)
                            }
                        }
                        // Passing the converted list on may restart market refresh for the new set
                        // of codes.
                        setPositions(positions)
                    }

                    override fun onFail(e: Throwable) {}
                })
        )
    }
}
