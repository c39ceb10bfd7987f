package com.ixronix.pm.opentd.ui.contract

import com.ixronix.pm.baseui.contract.LoadBaseContract
import com.ixronix.pm.baseui.contract.PullBaseContract
import com.ixronix.pm.futures.asset.data.entity.ConditionBillListEntity
import com.ixronix.pm.futures.asset.data.entity.PositionList2Entity
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean
import com.ixronix.pm.futures.order.data.entity.TradingRateBean
import com.ixronix.pm.market.data.MarketEntity
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryOrderResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateTransactionResponse
import com.ixronix.pm.opentd.presenter.ImitateTradeDelegatePresenter
import java.util.ArrayList

/**
 * Groups the views and presenters of the imitate futures trading screens: the asset home page, the
 * order-entry page, and the order, transaction and position lists.
 */
interface ImitateFuturesTradeContract {

    /**
     * Top-level trade screen, which sets up its child fragments and shows or hides the
     * account-opening entry.
     */
    interface View : LoadBaseContract.View {

        /**
         * 初始化
         */
        fun initFragment()

        /**
         * 显示立即开户
         */
        fun showRegistry()

        /**
         * 隐藏立即开户
         */
        fun hideRegistry()
    }

    //净值算法首页
    interface ImitateFuturesAssetView: PullBaseContract.View{

        /**
         * 显示模拟交易资产(定时刷新)
         */
        fun showTimingRefreshAssetSuccess(accountResponse: ImitateQueryTradingAccountResponse)
        /**
         * 显示当前可查持仓列表
         */
        fun showPosition(entities: List<PositionList3Entity.PositionEntity>)

        /**
         * 显示模拟资产
         */
        fun showAsset(asset: ImitateQueryTradingAccountResponse)

        /**
         * Called when the asset figures must be cleared, as opposed to showAsset, which draws a
         * fresh account response.
         */
        fun showAssetClearing()

        /**
         * 下单成功
         */
        fun showDeclarationSuccess(entity : ImitateOrderInsertResponse)

        /**
         * 显示实时行情
         */
        fun showMarket(entities: List<MarketEntity>, direction: String)

        /**
         * 显示快捷平仓数据
         */
        fun showQuickClosePosition(entities: List<MarketEntity>)
    }

    /**
     * Presenter for the imitate asset home page. Asset and market refreshes are timed, so each
     * start call is paired with its stop call. In declaration, marketPriceOrder carries the limit
     * price and may be null for a market order.
     */
    interface ImitateFuturesAssetPresenter : PullBaseContract.Presenter{
        /**
         * 下单
         * @param marketPriceOrder 如果是限价 则代表委托价 市价 不用传
         */
        fun declaration(marketCode: String?, instrumentId: String?, exchCode: String?, amount: String?,  tradeType: TradeTypeBean?, marketPriceOrder: MarketPriceOrder?)
        /**
         * 查询资产
         * */
        fun queryAsset()
        /**
         * 查询持仓
         */
        fun reqPositionList()
        /**
         * 查询5档行情
         */
        fun queryNewestFiveRange(instrumentId: String?)
        /**
         * 开始资产定时刷新
         */
        fun startAssetRefresh()
        /**
         * 停止资产定时刷新
         */
        fun stopAssetRefresh()

        /**
         * 开启实时行情
         */
        fun startMarketRefresh(contractList: List<String>?)
        /**
         * 取消实时行情
         */
        fun stopMarketRefresh()
    }


    //净值算法下单页
    interface ImitateFuturesPlaceOrderView : PullBaseContract.View {

        /**
         * 获取行情条目
         */
        fun showFuturesMarketList(markets : ArrayList<MarketEntity>)

        /**
         * 根据选择切换行情右侧数据
         */
        fun updateInfoByChoose(item : MarketEntity?)

        /**
         * 显示合约信息
         */
        fun showProdCodeInfo()

        /**
         * 保证金率
         */
        fun showMarginRate()

        /**
         * 手续费
         */
        fun showCommRate()

        /**
         * 持仓
         */
        fun showPositionData (entities : List<PositionList3Entity.PositionEntity>)

        /**
         * 明细
         */
        fun rspConditionBillForAlert(entity: PositionList2Entity.PositionEntity, list: ConditionBillListEntity.ConditionBillEntity)

        /**
         * 获取选择的商品合约的对应价格
         */
        fun refreshMinView()

        /**
         * 显示交易费率
         */
        fun showTradingRate(entity : TradingRateBean)

        /**
         * 显示模拟资产
         */
        fun showAsset(asset: ImitateQueryTradingAccountResponse)

        /**
         * 下单成功
         */
        fun showDeclarationSuccess(entity : ImitateOrderInsertResponse)
        /**
         * 显示模拟行情
         * @param entities 行情集合
         */
        fun showMarket(entities: List<MarketEntity>)

        /**
         * 显示买2、多点Dialog
         */
        fun showAddOpenInfoDialog(instrumentId: String)
    }

    /**
     * Presenter for the imitate order-entry page. Unlike ImitateFuturesAssetPresenter.declaration,
     * reqDeclaration takes only non-null arguments, so marketPriceOrder must be given even for a
     * market order. Each start refresh call is paired with its stop call.
     */
    interface ImitateFuturesPlaceOrderPresenter : PullBaseContract.Presenter{

        /**
         *  刷新数据(包括：明细、持仓、交易费率、商品保证金率、服务商手续费、当前合约对应的商品合约信息、交易资产、行情条目)
         */
        fun queryPlaceOrderData()
        /**
         * 获取列表的行情
         */
        fun getFuturesMarketList()
        /**
         * 保证金率
         */
        fun getMarginRate(instrumentId: String?)
        /**
         * 手续费
         */
        fun getCommRate(instrumentId: String?)
        /**
         * 查询商品合约信息
         */
        fun reqProdCodeInfo(instrumentId: String)
        /**
         * 通过合约编号显示一些信息
         */
        fun showInfoByInstrumentID(instrumentId: String)

        /**
         * 查询交易费率
         */
        fun reqRate()
        /**
         * 查询资产
         */
        fun reqAsset()
        /**
         * 下单
         */
        fun reqDeclaration(marketCode: String, instrumentId: String, exchCode: String, amount: String, tradeType: TradeTypeBean, marketPriceOrder: MarketPriceOrder)

        /**
         * 开启市场行情定时刷新
         * @param prodCode 当前所选合约名字 用于查询
         */
        fun startMarketRefresh(prodCode: String)
        /**
         * 停止市场行情定时刷新
         */
        fun stopMarketRefresh()
        /**
         * 开启资产刷新
         */
        fun startAssetRefresh()
        /**
         * 停止资产刷新
         */
        fun stopAssetRefresh()
    }

    /**
     * Presenter for the imitate order list. Paging follows the same rule as the view: the page it
     * hands back to rspDelegateListSucceeded is -1 for a refresh and 0 or more for the next page.
     * Cancel results reach either the view, through rspRevokeSucceeded with the same position, or
     * a CancelOrderListener, through cancelOrder.
     */
    interface ImitateFuturesTradeDelegatePresenter : PullBaseContract.Presenter{

        /**
         * 获取委托
         * @param page 页数,每页条数由服务器控制
         * @param instrumentId 合约编号（如rb01）
         * @param offsetFlag 投机套保标志 offsetFlag=Y表示平仓 N表示开仓
         * @param status 报单状态
         */
        fun reqDelegateList(page: Int, instrumentId: String?, offsetFlag: String?, status: String?)

        /**
         * 委托撤单
         * @param orderSysId 报单编号
         * @param instrumentId 合约编号（如rb01）
         * @param position 操作的个数
         */
        fun reqRevoke(orderSysId: String?, instrumentId: String?, position: Int)

        /**
         * 撤单，结果通过回调返回
         */
        fun cancelOrder(orderSysId: String?, instrumentId: String?, listener: ImitateTradeDelegatePresenter.CancelOrderListener?)

        /**
         * 下单
         */
        fun reqDeclaration(instrumentId: String?, direction: String?, offsetFlag: String?, volume: Int?, tradeType: TradeTypeBean?, price: String?)


        /**
         * 开启市场行情定时刷新
         * @param prodCode 当前所选合约名字 用于查询
         */
        fun startMarketRefresh(prodCode: String)
        /**
         * 停止市场行情定时刷新
         */
        fun stopMarketRefresh()

        /**
         * 设置查询行情回调
         */
        fun setQueryMarketListener (listener: ImitateTradeDelegatePresenter.QueryMarketListener)

        /**
         * Passes the instrument picked in the order list on to the rest of the trade screens; a
         * null instrumentId is accepted.
         */
        fun postSelectTradeItem(instrumentId : String?)
    }

    /**
     * The order list is a LoadBaseContract view, while its presenter is a PullBaseContract
     * presenter.
     */
    interface ImitateFuturesTradeDelegateView : LoadBaseContract.View {

        /**
         * 显示委托列表
         * @param page -1 刷新 大于等于0 加载下一页
         */
        fun rspDelegateListSucceeded(records: List<ImitateQueryOrderResponse>, page: Int)

        /**
         * Called when a delegate-list request fails, so the view can end its loading or paging
         * state without receiving records.
         */
        fun rspDelegateListError()

        /**
         * 委托撤单成功
         */
        fun rspRevokeSucceeded(orderSysId: String?, position: Int)
        /**
         * 下单成功!
         */
        fun showDeclarationSuccess()
    }

    /**
     * Presenter for the imitate transaction list. The page it returns to
     * rspTransactionQuerySucceeded follows the same rule: -1 for a refresh, 0 or more for the next
     * page.
     */
    interface ImitateFuturesTradeTransactionPresenter : PullBaseContract.Presenter{

        /**
         * 获取成交
         * @param page 页数,每页条数由服务器控制
         * @param instrumentId 合约编号（如rb01）
         * @param orderSysId 报单编号
         */
        fun reqTransactionQuery(page: Int, instrumentId: String?, orderSysId: String?)

        /**
         * Passes the instrument picked in the transaction list on to the rest of the trade
         * screens; a null instrumentId is accepted.
         */
        fun postSelectTradeItem(instrumentId : String?)
    }

    /**
     * View for the transaction list, which pages and refreshes through PullBaseContract.
     */
    interface ImitateFuturesTradeTransactionView : PullBaseContract.View {

        /**
         * 查询成交记录成功
         * @param page -1 刷新 大于等于0 加载下一页
         */
        fun rspTransactionQuerySucceeded(records: List<ImitateTransactionResponse>, page: Int)

        /**
         * Called when a transaction query fails, so the view can end its refresh or load-more
         * state without receiving records.
         */
        fun rspTransactionQueryError()
    }

    /**
     * Presenter for the imitate position list. Its result comes back through showPosition, and a
     * failure comes back through rspPositionQueryDelayError.
     */
    interface ImitateFuturesTradePositionPresenter : LoadBaseContract.Presenter{

        /**
         * 持仓查询
         */
        fun reqPositionQueryDelay()

        /**
         * Passes the instrument picked in the position list on to the rest of the trade screens; a
         * null instrumentId is accepted.
         */
        fun postSelectTradeItem(instrumentId : String?)

    }

    /**
     * View for the position list, which receives both positions and market quotes for them.
     */
    interface ImitateFuturesTradePositionView : LoadBaseContract.View{

        /**
         * 持仓查询
         */
        fun showPosition(entities: List<PositionList3Entity.PositionEntity>)

        /**
         * 持仓查询异常
         */
        fun rspPositionQueryDelayError()

        /**
         * 行情查询成功
         */
        fun queryMarketSuccess(entities: List<MarketEntity>)


    }

}
