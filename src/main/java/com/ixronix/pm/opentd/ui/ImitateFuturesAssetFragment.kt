/*
 * Shows a futures account screen with asset figures, a list of open positions and a paged shortcut
 * menu. The presenter pushes data into showAsset, showPosition and showMarket. showAsset caches
 * total funds, frozen cash and margin in fields, and showMarket later adds floating profit from
 * live quotes to those fields to redraw totals, available funds and the utilisation rate. The
 * visibility callbacks start and stop the presenter's asset and quote refreshes. Tapping a
 * position opens a close pop view, and its result passes through a confirm dialog before reaching
 * the presenter's declaration call.
 */
package com.ixronix.pm.opentd.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixronix.pm.R
import com.ixronix.pm.base.ComFPAdapter
import com.ixronix.pm.baseui.PullBaseFragment
import com.ixronix.pm.commonlib.util.ClickFilter
import com.ixronix.pm.commonlib.util.CollectionUtil
import com.ixronix.pm.commonlib.util.FormatUtils
import com.ixronix.pm.commonlib.util.MathUtil
import com.ixronix.pm.commonlib.util.SizeUtils
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity
import com.ixronix.pm.futures.asset.data.entity.QuickIconBean
import com.ixronix.pm.futures.order.data.entity.MarketPriceOrder
import com.ixronix.pm.futures.order.data.entity.TradeTypeBean
import com.ixronix.pm.futures.order.enums.ExchTypeEnum
import com.ixronix.pm.futures.order.util.DialogUtils
import com.ixronix.pm.futures.order.util.ImitateProdCodeManager
import com.ixronix.pm.market.data.MarketEntity
import com.ixronix.pm.opentd.data.entity.imitate.ImitateOrderInsertResponse
import com.ixronix.pm.opentd.data.entity.imitate.ImitateQueryTradingAccountResponse
import com.ixronix.pm.opentd.presenter.ImitateFuturesAssetPresenterImp
import com.ixronix.pm.opentd.ui.adapter.ImitatePositionAdapter
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract.ImitateFuturesAssetPresenter
import com.ixronix.pm.opentd.ui.contract.ImitateFuturesTradeContract.ImitateFuturesAssetView
import com.ixronix.pm.opentd.util.ImitateTradeUtil
import com.ixronix.pm.opentd.widget.ImitateCloseFuturesPositionPopView
import com.ixronix.pm.uikit.magicindicator.MagicIndicator
import com.ixronix.pm.uikit.magicindicator.ViewPagerHelper
import com.ixronix.pm.widget.CircleFillNavigator
import com.ixronix.pm.widget.SListView
import com.ixronix.pm.widget.StateView
import java.text.DecimalFormat

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "RedundantNullableReturnType", "ImplicitNullableNothingType")
class ImitateFuturesAssetFragment : PullBaseFragment<ImitateFuturesAssetPresenter>(), ImitateFuturesAssetView {

    /**
     * Built in objectInject over mPositionEntities, so refilling that list and notifying is how
     * the rows change.
     */
    private var positionAdapter: ImitatePositionAdapter? = null
    /**
     * Passed to ImitateTradeUtil.amendmentMarketData on every quote push; showPosition then uses
     * it to compute profit before a fresh quote arrives.
     */
    private lateinit var trueMarketEntities: MutableList<MarketEntity>
    private lateinit var mPositionEntities: MutableList<PositionList3Entity.PositionEntity>

    /**
     * Set by showAsset as preBalance + closeProfit - commission + deposit - withdraw; showMarket
     * adds floating profit to it.
     */
    private var totalFunds = 0.0
    private var canUseCapital = 0.0
    private var closeProfit = 0.0
    private var available = 0.0

    /**
     * frozenCash and currMargin are cached by showAsset so that showMarket can recompute available
     * funds without a new asset query.
     */
    private var frozenCash = 0.0
    private var currMargin = 0.0

    private var tradeDialog: Dialog? = null

    private var dealType = 0
    private val pageSize = 8
    /**
     * Starts empty, so onSupportVisible starts no quote polling until showPosition has supplied
     * codes.
     */
    private var prodCodes: List<String> = ArrayList()

    companion object {
        fun newInstance(): ImitateFuturesAssetFragment {
            return ImitateFuturesAssetFragment()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_imitate_futures_asset
    }

    /**
     * Creates the presenter and fills the lateinit lists; reading those lists before this runs
     * throws UninitializedPropertyAccessException.
     */
    override fun objectInject() {
        mPresenter = ImitateFuturesAssetPresenterImp()
        mPositionEntities = ArrayList()
        trueMarketEntities = ArrayList()
        positionAdapter = ImitatePositionAdapter(mContext, mPositionEntities)
    }

    override fun initView() {}

    override fun onAttachRefreshLayout(): SmartRefreshLayout? {
        // Load-more is turned off because the screen only supports pull-to-refresh; the same
        // layout is then returned to the base class.
        view!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        return view!!.findViewById(R.id.refresh_layout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds the adapter created in objectInject, then builds the menu and installs the row
        // listener, which both need the inflated view.
        view!!.findViewById<SListView>(R.id.lv_position).adapter = positionAdapter
        initQuickMenu()
        initListener()
    }

    private fun initListener() {
        // 持仓item点击
        this.positionAdapter?.setOnItemClickListener(object : ImitatePositionAdapter.AssetItemClickListener {
            override fun onItemClick(position: Int, type: Int) {
                // Rapid repeat taps are ignored so that only one pop view opens.
                if (ClickFilter.isDoubleClick()) {
                    return
                }
                val positionEntity = mPositionEntities[position]
                var exchCode: String? = null
                var totalPosition: String? = null
                if (type == 1) {
                    // Uses todayPosition without subtracting frozen volume. Direction 0 maps to a
                    // long close and 1 to a short close.
                    val closePosition = MathUtil.convert2Int(positionEntity.todayPosition)
                    if (MathUtil.convert2Int(positionEntity.posiDirection) == 0) {//平多
                        exchCode = ExchTypeEnum.CLOSE_MORE.mExchCode
                        totalPosition = closePosition.toString()
                    } else if (MathUtil.convert2Int(positionEntity.posiDirection) == 1) {//平空
                        exchCode = ExchTypeEnum.CLOSE_EMPTY.mExchCode
                        totalPosition = closePosition.toString()
                    }
                } else if (type == 2) {
                    dealType = 2
                    // Example: todayPosition 5 and todayPositionFrozen 2 give 3 closable lots.
                    val closePosition = MathUtil.convert2Int(positionEntity.todayPosition) - MathUtil.convert2Int(positionEntity.todayPositionFrozen)
                    // Like type 1, direction 0 is a long and 1 a short. Any other value leaves
                    // exchCode and totalPosition null when they reach the pop view.
                    if (MathUtil.convert2Int(positionEntity.posiDirection) == 0) {//平今多
                        exchCode = ExchTypeEnum.CLOSE_TODAY_MORE.mExchCode
                        totalPosition = closePosition.toString()
                    } else if (MathUtil.convert2Int(positionEntity.posiDirection) == 1) {//平今空
                        exchCode = ExchTypeEnum.CLOSE_TODAY_EMPTY.mExchCode
                        totalPosition = closePosition.toString()
                    }
                }
                // The market code is resolved once and used by both the pop view and the later
                // declaration.
                val marketCode = ImitateTradeUtil.getMarketCode(positionEntity.instrumentID)
                ImitateCloseFuturesPositionPopView(mContext, positionEntity.instrumentID, exchCode, totalPosition, marketCode, object : ImitateCloseFuturesPositionPopView.OnCloseListener {
                    // exchType, price and volume are ignored; the order uses the exchCode chosen
                    // by the tap and the amount from the pop view.
                    override fun onClose(exchType: String?, price: String?, volume: String?, amount: String, marketPriceOrder: MarketPriceOrder) {
                        showTradeConfirm(marketCode, exchCode, positionEntity.instrumentID, amount, marketPriceOrder)
                    }
                }, 1).show()
            }

            override fun onItemShowClick(position: Int, show: Boolean) {}
        })
    }

    private fun initQuickMenu() {
        val menuList = ArrayList<QuickIconBean>()
        // 下单
        menuList.add(QuickIconBean("下单", R.mipmap.futures_icon_place_order, 106))
        val position = getString(R.string.trade_delegate_manage)
        menuList.add(QuickIconBean(position, R.mipmap.futures_icon_delegate, 101))
        val queryBill = getString(R.string.transaction_record)
        menuList.add(QuickIconBean(queryBill, R.mipmap.futures_icon_transaction, 102))
        val order = getString(R.string.same_day_funds)
        menuList.add(QuickIconBean(order, R.mipmap.futures_icon_same_day_funds, 110))
        val fragments = ArrayList<Fragment>()
        val size = menuList.size
        // Works out the page count. With 4 items and pageSize 8, ceil(4/8) gives 1 page.
        val current = Math.ceil(size.toDouble() / pageSize).toInt()
        for (i in 0 until current) {
            val start = i * pageSize
            // Each page covers [start, start+8) clipped to the list size. With 10 items, page 1
            // covers indices 8 to 10.
            val subList = menuList.subList(Math.min(start, menuList.size - 1), Math.min(pageSize + start, menuList.size))
            // The slice is copied into a new ArrayList because subList is only a view over
            // menuList.
            val fragment: Fragment = ImitateFuturesAssetMenuFragment.newInstance(ArrayList(subList))
            fragments.add(fragment)
        }
        val viewPager: ViewPager = view!!.findViewById(R.id.asset_menu_view_pager)
        viewPager.adapter = ComFPAdapter(childFragmentManager, fragments)
        val navigator = CircleFillNavigator(mContext)
        navigator.setRadius(SizeUtils.dp2px(2.5f))
        navigator.setCircleCount(current)
        navigator.setNormalCircleColor(resources.getColor(R.color.baseui_bg_circle_normal))
        navigator.setSelectedCircleColor(resources.getColor(R.color.baseui_bg_circle_selected))
        val indicator: MagicIndicator = view!!.findViewById(R.id.asset_menu_indicator)
        // The dot indicator is hidden when there is at most one page.
        indicator.visibility = if (current <= 1) View.GONE else View.VISIBLE
        view!!.findViewById<MagicIndicator>(R.id.asset_menu_indicator).setNavigator(navigator)
        ViewPagerHelper.bind(view!!.findViewById(R.id.asset_menu_indicator), view!!.findViewById(R.id.asset_menu_view_pager))
    }

    /**
     * Both polling loops stop while the fragment is hidden, and onSupportVisible restarts them.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mPresenter.stopMarketRefresh()
        mPresenter.stopAssetRefresh()
    }

    /**
     * Each time the fragment becomes visible it queries assets once, restarts the timed asset
     * refresh and requests positions. Quote polling resumes only if earlier positions left some
     * product codes.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mPresenter.queryAsset()
        mPresenter.startAssetRefresh()
        mPresenter.reqPositionList()
        if (!CollectionUtil.isEmpty(prodCodes)) {
            mPresenter.startMarketRefresh(prodCodes)
        }
    }

    /**
     * Called after an order placed through showTradeConfirm succeeds.
     */
    override fun showDeclarationSuccess(data: ImitateOrderInsertResponse) {
        showAlert(getString(R.string.trade_declaration_success))
        // 延迟后重新查询资产
        view!!.findViewById<TextView>(R.id.tv_total_funds).postDelayed({ mPresenter.queryAsset() }, 2000)
    }

    /**
     * Hides every figure behind "--" and shows the clearing label; showAsset undoes the label.
     */
    override fun showAssetClearing() {
        view!!.findViewById<TextView>(R.id.tv_funds_clearing).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tv_floating_profit_and_loss).text = "--"
        view!!.findViewById<TextView>(R.id.tv_can_use_capital).text = "--"
        view!!.findViewById<TextView>(R.id.tv_position_margin).text = "--"
        view!!.findViewById<TextView>(R.id.tv_frozen_capital).text = "--"
        view!!.findViewById<TextView>(R.id.tv_total_funds).text = "--"
        view!!.findViewById<TextView>(R.id.tv_fund_utilization_rate).text = "--%"
    }

    override fun showAsset(data: ImitateQueryTradingAccountResponse) {
        view!!.findViewById<TextView>(R.id.tv_funds_clearing).visibility = View.GONE

        // 平仓盈亏
        closeProfit = data.closeProfit
        // 持仓盈亏
        val floatingProfitAndLoss = data.positionProfit
        // Left as "--" here because showMarket fills this view once quotes arrive.
        view!!.findViewById<TextView>(R.id.tv_floating_profit_and_loss).text = "--"

        // 保证金
        val positionMargin = Math.abs(data.currMargin)
        // 冻结保证金
        val frozenMargin = Math.abs(data.frozenMargin)
        // 冻结手续费
        val frozenCommission = Math.abs(data.frozenCommission)
        view!!.findViewById<TextView>(R.id.tv_position_margin).text = FormatUtils.formatFundsPrice(positionMargin)
        // 冻结资金
        view!!.findViewById<TextView>(R.id.tv_frozen_capital).text = FormatUtils.formatFundsPrice(data.frozenCash)
        // 可用
        available = data.available
        // 总资金
        totalFunds = data.preBalance + data.closeProfit - data.commission + data.deposit - data.withdraw
        view!!.findViewById<TextView>(R.id.tv_total_funds).text = FormatUtils.formatPrice(totalFunds)
        // 可用=总资金-冻结资金-保证金
        frozenCash = data.frozenCash
        currMargin = data.currMargin
        // Example: 100480 - frozenCash 1000 - currMargin 20000 = 79480.
        canUseCapital = totalFunds - frozenCash - currMargin
        view!!.findViewById<TextView>(R.id.tv_can_use_capital).text = FormatUtils.formatFundsPrice(canUseCapital)
        // 资金利用率
        val decimalFormat = DecimalFormat("0.00")
        // Equals (frozenCash + currMargin) / totalFunds. With the numbers above, 21000 / 100480 is
        // shown as "20.90%".
        val rate = (totalFunds - canUseCapital) / totalFunds
        view!!.findViewById<TextView>(R.id.tv_fund_utilization_rate).text = "${decimalFormat.format((rate * 100))}%"
    }

    override fun showPosition(resultBean: List<PositionList3Entity.PositionEntity>) {
        // Refills the list in place so the adapter sees the same list object before
        // notifyDataSetChanged.
        mPositionEntities.clear()
        mPositionEntities.addAll(resultBean)
        val tempProdCodes = ImitateTradeUtil.getProdCodes(mPositionEntities)
        ImitateProdCodeManager.getInstance().compareProdCodes(tempProdCodes)
        // Quote polling is restarted only when the set of product codes changes, which avoids
        // resetting it on every position refresh.
        if (!CollectionUtil.isEqual(tempProdCodes, prodCodes)) {
            prodCodes = tempProdCodes
            mPresenter.startMarketRefresh(tempProdCodes)
        }
        /*采集空数据状态*/
        if (mPositionEntities.size > 0) {
            // State 0 shows the list, and state 4 shows the empty message with its icon.
            view!!.findViewById<StateView>(R.id.state_view_position).setState(0)
        } else {
            view!!.findViewById<StateView>(R.id.state_view_position).setState(4, "您目前暂无持仓...", R.drawable.ic_state_nothing)
        }
        positionAdapter?.notifyDataSetChanged()
        // Uses the cached quotes so rows show profit at once; the second value of the pair decides
        // whether rows need a refresh.
        val positionProfit = ImitateTradeUtil.setPositionProfit(mPositionEntities, trueMarketEntities)
        val posiProfit = positionProfit.second
        if (posiProfit) {
            //计算持仓盈亏
            positionAdapter?.notifyDataOfControlFrequency(1)
        }
    }

    /**
     * Timed refreshes go through showAsset, so the cached fields stay current for showMarket.
     */
    override fun showTimingRefreshAssetSuccess(assetEntity: ImitateQueryTradingAccountResponse) {
        //定时刷新资产
        showAsset(assetEntity)
    }

    override fun showMarket(marketEntities: List<MarketEntity>, exchCode: String) {
        // Merges the pushed quotes into trueMarketEntities, but profit here is computed from the
        // pushed list itself.
        ImitateTradeUtil.amendmentMarketData(trueMarketEntities, marketEntities)
        val positionProfit = ImitateTradeUtil.setPositionProfit(mPositionEntities, marketEntities)
        val warehouseProfitAndLoss = positionProfit.first
        // Total profit is floating profit plus the closeProfit cached by the last showAsset,
        // converted to Float for formatting.
        val totalProfitAndLoss = (warehouseProfitAndLoss + closeProfit).toFloat()
        val positionProfit1 = positionProfit.second
        if (positionProfit1) {
            //计算持仓盈亏
            positionAdapter?.notifyDataOfControlFrequency(1)
        }
        // Only a push with this exchCode redraws the account figures; other pushes still update
        // the position rows above.
        if (exchCode == "9203") {
            // Only positive totals get an explicit "+" prefix; zero and negative values are
            // formatted as they are.
            if (totalProfitAndLoss > 0) {
                view!!.findViewById<TextView>(R.id.tv_floating_profit_and_loss).text = String.format("+%s", FormatUtils.formatFundsPrice(totalProfitAndLoss))
            } else if (totalProfitAndLoss < 0) {
                view!!.findViewById<TextView>(R.id.tv_floating_profit_and_loss).text = FormatUtils.formatFundsPrice(totalProfitAndLoss)
            } else {
                view!!.findViewById<TextView>(R.id.tv_floating_profit_and_loss).text = FormatUtils.formatFundsPrice(totalProfitAndLoss)
            }

            view!!.findViewById<TextView>(R.id.tv_total_funds).text = FormatUtils.formatPrice(totalFunds + warehouseProfitAndLoss)
            //可用=总资金-冻结资金-保证金
            canUseCapital = totalFunds + warehouseProfitAndLoss - frozenCash - currMargin
            view!!.findViewById<TextView>(R.id.tv_can_use_capital).text = FormatUtils.formatFundsPrice(canUseCapital)
            //资金利用率
            val decimalFormat = DecimalFormat("0.00")
            // Example: 21000 / 101480 is shown as "20.69%". Floating profit changes only the
            // denominator, since it cancels out of the numerator.
            val rate = (totalFunds + warehouseProfitAndLoss - canUseCapital) / (totalFunds + warehouseProfitAndLoss)
            view!!.findViewById<TextView>(R.id.tv_fund_utilization_rate).text = "${decimalFormat.format((rate * 100))}%"
        }
    }

    override fun showQuickClosePosition(list: List<MarketEntity>) {
        TODO("Not yet implemented")
    }

    override fun <T> onRefreshSuccess(data: T) {}

    override fun onRefreshFail() {}

    override fun <T> onLoadMoreSuccess(data: T) {}

    override fun onLoadMoreFail() {}

    override fun <T> onLoadDefaultSuccess(data: T) {}

    override fun onLoadDefaultFail() {}

    /**
     * Opens a confirm dialog titled from exchCode. Confirming dismisses it and sends the order;
     * success comes back through showDeclarationSuccess.
     */
    private fun showTradeConfirm(marketCode: String, exchCode: String?, instrumentId: String, amount: String, marketPriceOrder: MarketPriceOrder) {
        val orderSure = ImitateTradeUtil.getExchTitle(exchCode)
        val dialogSureCallBack = DialogUtils.DialogSureCallBack {
            tradeDialog?.dismiss()
            // The trade type is derived from the same exchCode, so the title, the declaration text
            // and the order all use the same close type.
            mPresenter.declaration(marketCode, instrumentId, exchCode, amount, TradeTypeBean.getTypeBean(exchCode), marketPriceOrder)
        }
        tradeDialog = DialogUtils.getTradeImproveDialog(
                mContext,
                orderSure,
                instrumentId,
                amount,
                ImitateTradeUtil.getDeclarationText(exchCode),
                null, marketPriceOrder, dialogSureCallBack)
        // The dialog is kept in tradeDialog so that the confirm callback can dismiss it.
        tradeDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
