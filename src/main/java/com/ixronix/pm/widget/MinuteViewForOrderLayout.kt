/*
 * Shows an intraday chart for one instrument with labels for time, latest price, average price and
 * rise/fall, and keeps it current by repeatedly sending a 9203 quotation request over the socket.
 * showMinuteView must be called first: it stores the entity, wires the chart's status callback,
 * creates a fresh M9203Service, picks the screen id, builds and schedules the request and
 * registers the socket listener. Replies go from onCompletedListener to a pool thread, where they
 * are filtered by screen id, message type and instrument, then parsed into a MarketEntity. That
 * entity is posted to the UI thread, where updateQuotation merges it into mMarketEntity and pushes
 * the result to the chart. release stops the chart, the listener and the repeating send.
 */
package com.ixronix.pm.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ixronix.pm.R
import com.ixronix.pm.commonlib.util.MathUtil
import com.ixronix.pm.futures.asset.data.entity.PositionList3Entity
import com.ixronix.pm.market.data.MarketEntity
import com.ixronix.pm.market.ui.widget.chart.MinuteView
import com.ixronix.pm.market.utils.MarketUtil
import com.ixronix.pm.marketsevice.business.M9203Service
import com.ixronix.pm.marketsevice.socket.MsgID
import com.ixronix.pm.marketsevice.socket.SocketManager
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager
import com.ixronix.pm.marketsevice.socket.bean.RequestBean
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil
import com.ixronix.pm.trade.util.TransformManager
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg
import java.lang.ref.SoftReference
import java.text.DecimalFormat
import java.util.Hashtable
import java.util.concurrent.ScheduledFuture

class MinuteViewForOrderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var tvTime: TextView
    private lateinit var tvNewPrice: TextView
    private lateinit var tvAvgPrice: TextView
    private lateinit var tvRiseFall: TextView
    private lateinit var minuteView: MinuteView
    /**
     * Handle of the repeating send task; each scheduleRefresh overwrites it, so cancelRefresh can
     * only remove the most recently scheduled task.
     */
    private var refreshFuture: ScheduledFuture<*>? = null
    /**
     * Assigned only in showMinuteView; the same instance both builds the request bytes and parses
     * every reply.
     */
    private lateinit var m9203Service: M9203Service
    /**
     * The entity passed to showMinuteView; copyQuotation updates its fields in place, so the
     * caller's object sees every accepted quotation.
     */
    private lateinit var mMarketEntity: MarketEntity
    /**
     * Last request built by request_9203; the polling task sends it on every run and does nothing
     * while it is null.
     */
    var mRequest: RequestBean? = null
    private var mContext: FragmentActivity? = null

    private val DEFAULT_SCREENID = 220
    /**
     * Replaced in showMinuteView by MarketUtil.getMarketScreenId, with 220 as the default; replies
     * tagged with any other screen id are ignored.
     */
    var screenId = DEFAULT_SCREENID

    init {
        initView(context, attrs)
    }

    /**
     * Runs on the socket side and hands the work to the thread pool, so parsing never runs on the
     * caller's thread; only type 9203 replies for this screen reach handleResponse.
     */
    private val onCompletedListener = SocketManager.OnCompletedListener { response ->
        ThreadPoolManager.getInstance().sumbit {
            if (response.msgID.screenId == screenId) {
                if (response.msgID.type == 9203) handleResponse(response.content)
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout.
        val top = View.inflate(context, R.layout.layout_minuteview_for_place_order, this)
        tvTime = top.findViewById(R.id.tv_el_time)
        tvNewPrice = top.findViewById(R.id.tv_el_new_price)
        tvAvgPrice = top.findViewById(R.id.tv_el_avg_price)
        tvRiseFall = top.findViewById(R.id.tv_el_rise_and_fall)
        minuteView = top.findViewById(R.id.minuteView)
    }

    /**
     * Runs on a pool thread and uses only the first entry of htm_quotation_info. A reply for
     * another instrument, such as a late answer for the previous product, is dropped. Any
     * exception, including one from a malformed byte array, is printed and swallowed.
     */
    private fun handleResponse(rspByte: ByteArray) {
        try {
            m9203Service.parseRspMsg(rspByte)
            if (m9203Service.isRspSucceed()) {
                // A screen id of -1 in the parsed reply stops processing before the screen
                // comparison.
                if (m9203Service.screenId == -1) return
                if (m9203Service.screenId == screenId) //同一屏ID
                {
                    val quotationCount: Int = m9203Service.rspMsg.htm_quotation_info.size
                    if (quotationCount > 0) {
                        val info: Hashtable<String, String> = m9203Service.rspMsg.htm_quotation_info.get(0)
                        val instID: String? = info.get("instID")
                        if (instID != mMarketEntity.instID) return
                        val quotation: MarketEntity = MarketServiceUtil.getDetailQuotation(info)
                        mContext?.runOnUiThread { updateQuotation(quotation) }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //报盘请求
    private fun sendRequest(request: RequestBean) {
        try {
            SocketManager.getInstance().sendRequest(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //添加定时任务
    private fun scheduleRefresh() {
        refreshFuture = ThreadPoolManager.getInstance().scheduleAtFixedRate({
            // Copying into a local val gives a single non-null reference for the send, even if
            // mRequest is replaced on another thread meanwhile.
            val request = mRequest
            if (request != null) {
                sendRequest(request)
            }
        }, 3)
    }

    /**
     * Both the listener and the task are removed, so neither outlives the view once release has
     * run.
     */
    private fun cancelRefresh() {
        SocketManager.getInstance().removeListener(onCompletedListener)
        ThreadPoolManager.getInstance().removeTask(refreshFuture)
    }

    //更新报盘
    private fun updateQuotation(quotation: MarketEntity) {
        //判断是否需要更新
        val requestDetail: Boolean
        // Shanghai Gold instruments compare quoteDate and other instruments compare quoteDateW; a
        // different date marks a new trading day and forces the copy.
        requestDetail = if (TransformManager.isShangHaiGold(quotation.instID)) {
            !TextUtils.equals(mMarketEntity.quoteDate, quotation.quoteDate)
        } else {
            !TextUtils.equals(mMarketEntity.quoteDateW, quotation.quoteDateW)
        }
        // For the same instrument and date, an older sequence number is discarded. With a current
        // value of 120, an incoming 118 returns early while 120 or 121 is copied. A new instrument
        // or date is always copied.
        if (TextUtils.equals(mMarketEntity.instID, quotation.instID) && !requestDetail) {
            val currentSequenceNo: Long = MathUtil.convertToLong(mMarketEntity.sequenceNo)
            if (MathUtil.convertToLong(quotation.sequenceNo) < currentSequenceNo) return
            copyQuotation(quotation)
        } else {
            copyQuotation(quotation)
        }
        //图表显示的是同一合约时才刷新
        if (mMarketEntity.instID == minuteView.productCode) {
            minuteView.updatePrice(mMarketEntity)
        }
    }

    /**
     * Overwrites fields one by one, so the mMarketEntity reference itself never changes.
     */
    protected fun copyQuotation(quotation: MarketEntity) {
        mMarketEntity.instID = quotation.instID
        mMarketEntity.lastClose = quotation.lastClose
        mMarketEntity.lastSettle = quotation.lastSettle
        mMarketEntity.quoteTime = quotation.quoteTime
        mMarketEntity.quoteDate = quotation.quoteDate
        mMarketEntity.sequenceNo = quotation.sequenceNo
        mMarketEntity.quoteDateW = quotation.quoteDateW
        mMarketEntity.tradeState = quotation.tradeState
        mMarketEntity.highLimit = quotation.highLimit
        mMarketEntity.lowLimit = quotation.lowLimit
        mMarketEntity.last = quotation.last
        mMarketEntity.high = quotation.high
        mMarketEntity.low = quotation.low
        mMarketEntity.open = quotation.open
        mMarketEntity.upDown = quotation.upDown
        mMarketEntity.upDownRate = quotation.upDownRate
        mMarketEntity.volume = quotation.volume
        mMarketEntity.bid1 = quotation.bid1
        mMarketEntity.bidLot1 = quotation.bidLot1
        mMarketEntity.bid2 = quotation.bid2
        mMarketEntity.bidLot2 = quotation.bidLot2
        mMarketEntity.bid3 = quotation.bid3
        mMarketEntity.bidLot3 = quotation.bidLot3
        mMarketEntity.bid4 = quotation.bid4
        mMarketEntity.bidLot4 = quotation.bidLot4
        mMarketEntity.bid5 = quotation.bid5
        mMarketEntity.bidLot5 = quotation.bidLot5
        mMarketEntity.ask1 = quotation.ask1
        mMarketEntity.askLot1 = quotation.askLot1
        mMarketEntity.ask2 = quotation.ask2
        mMarketEntity.askLot2 = quotation.askLot2
        mMarketEntity.ask3 = quotation.ask3
        mMarketEntity.askLot3 = quotation.askLot3
        mMarketEntity.ask4 = quotation.ask4
        mMarketEntity.askLot4 = quotation.askLot4
        mMarketEntity.ask5 = quotation.ask5
        mMarketEntity.askLot5 = quotation.askLot5
        mMarketEntity.average = quotation.average
        mMarketEntity.settle = quotation.settle
        mMarketEntity.turnOver = quotation.turnOver
        mMarketEntity.weight = quotation.weight
        mMarketEntity.Posi = quotation.Posi
        mMarketEntity.lastPosi = quotation.lastPosi
        mMarketEntity.outSide = quotation.outSide
        mMarketEntity.inSide = quotation.inSide
    }

    /**
     * Stops the chart first, then detaches the socket listener and the polling task.
     */
    fun release() {
        minuteView.release()
        cancelRefresh()
    }

    /*****************************请求报盘9203的服务器  */
    fun request_9203(screenId: Int, prodCode: String, fields: ArrayListMsg) {
        // The request bytes are built once here, so every poll resends the same payload. If an
        // exception is thrown, it is discarded without a log, mRequest keeps its previous value
        // and no new polling is scheduled.
        try {
            m9203Service.reqMsg.prod_code = prodCode
            m9203Service.reqMsg.alm_view_field = fields
            m9203Service.setScreenId(screenId)
            val exchCode: Int = m9203Service.getExchCode()
            val type: Int = m9203Service.getType()
            val msgID = MsgID(exchCode, type, screenId)
            val contentBuffer: ByteArray = m9203Service.reqMsgToBytes()
            mRequest = RequestBean(contentBuffer, msgID)
            scheduleRefresh()
        } catch (e: Exception) {
        }
    }

    fun showMinuteView(marketEntity: MarketEntity, chartType: Int, context: FragmentActivity) {
        mContext = SoftReference(context).get()
        mMarketEntity = marketEntity
        minuteView.showMinuteView(marketEntity, chartType)
        minuteView.hideSubChart()
        minuteView.setmNewDataStatusListener(object : MinuteView.NewDataStatusListener {
            // The callback may arrive off the main thread, so the label updates are posted to the
            // activity's UI thread.
            override fun showNewStatus(time: String?, newPrice: Float, avgPrice: Float, riseFall: Float, riseFallRate: Float) {
                mContext?.runOnUiThread(Runnable {
                    tvTime.text = "时间" + time
                    tvNewPrice.text = "最新" + newPrice
                    tvAvgPrice.text = "均价" + avgPrice
                    // Formats to two decimals: a riseFall of 1.5 shows as 1.50, and a rate of
                    // 0.0123 shows as 1.23%.
                    tvRiseFall.text = "涨跌" + DecimalFormat("#0.00").format(riseFall.toDouble()) + "     " + DecimalFormat("#0.00%").format(riseFallRate.toDouble())
                    // The text is red only for a positive rate; zero and negative rates show
                    // green.
                    tvRiseFall.setTextColor(ContextCompat.getColor(context, if (riseFallRate > 0) R.color.text_red else R.color.text_green))
                })
            }
        })
        // Removes the previous listener and task before new ones are added, so repeated calls do
        // not stack duplicate listeners or polling tasks.
        cancelRefresh()
        // A new service per call discards the request fields and parse state left by the previous
        // instrument.
        m9203Service = M9203Service()
        val screenId: Int = MarketUtil.getMarketScreenId(marketEntity.instID, DEFAULT_SCREENID)
        this.screenId = screenId
        val instID: String = marketEntity.instID
        val marketQuotationDetailFields: ArrayListMsg = MarketServiceUtil.getDetailFields()
        request_9203(screenId, instID, marketQuotationDetailFields)
        // The listener is registered last, after mRequest, screenId and m9203Service have all been
        // set for the new instrument.
        SocketManager.getInstance().addOnCompletedListener(onCompletedListener)
    }

    /**
     * 展示持仓信息
     */
    fun showPositionData(positionDates: List<PositionList3Entity.PositionEntity>, marketEntity: MarketEntity) {
        // Passes the positions straight to the chart along with the entity they belong to.
        minuteView.setPositionDates(positionDates, marketEntity)
    }
}
