/*
 * Books an account-opening appointment: it fills the view with the nearest trade days, the time
 * slots still open and a masked customer name, lets the user pick a day and a slot in bottom wheel
 * dialogs, then validates the form and sends the request. The date and time pickers each keep a
 * committed index and a temp index: the wheel writes only the temp index, and Confirm copies it
 * into the committed one. The slot list is shared. Confirming today's date in the date dialog
 * trims it to the slots not yet started, and the time dialog reads whatever list is current. On
 * success, a result dialog's confirm button leaves the screen through the view.
 */
package com.ixronix.pm.futures.order.presenter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.ixronix.pm.R
import com.ixronix.pm.base.CommonFragment
import com.ixronix.pm.baseui.contract.BaseContract
import com.ixronix.pm.baseui.presenter.BasePresenterImpl
import com.ixronix.pm.baseui.utils.HttpObserver
import com.ixronix.pm.commonlib.account.TradeAccountManager
import com.ixronix.pm.commonlib.account.UserAccountManager
import com.ixronix.pm.commonlib.util.IdentityUtil
import com.ixronix.pm.commonlib.util.StringUtil
import com.ixronix.pm.commonlib.util.TimeUtil
import com.ixronix.pm.commonlib.util.ToastUtil
import com.ixronix.pm.dataaccesslib.network.http.HttpAppointmentClient
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil
import com.ixronix.pm.dataaccesslib.network.util.RxUtil
import com.ixronix.pm.futures.openaccount.data.OpenAccountService
import com.ixronix.pm.futures.order.contract.AccountOpeningContract
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar

class AccountOpeningPresenter : BasePresenterImpl<AccountOpeningContract.View>(), AccountOpeningContract.Presenter {

    /**
     * Set by initData and set again each time the date dialog opens, from
     * TimeUtil.getTradeDayForRecently with a count of 5; reading it before either of those runs
     * throws.
     */
    lateinit var tradeDayforRecently: List<String>
    /**
     * These labels must match the strings in submit's when exactly, or no start_time and end_time
     * are sent.
     */
    var tradeTimeforRecently = listOf("上午9:00-12:00", "中午12:00-14:00", "下午14:00-17:00")

    var tradeDayIndex = 0 //日期下标
    var tempTradeDayIndex = 0 //选择器日期下标

    var tradeTimeIndex = 0 //时间下标
    var tempTradeTimeIndex = 0 //选择器时间下标

    override fun initData() {
        // The flag is true for hours 0 through 16 and false from 17:00 on; it is passed to
        // TimeUtil as is.
        val isLimitTime = Calendar.getInstance()[Calendar.HOUR_OF_DAY] < 17
        tradeDayforRecently = TimeUtil.getTradeDayForRecently(isLimitTime, 5)

        // The slots are trimmed only when the first trade day is today; this relies on TimeUtil
        // returning dates in the same yyyy-MM-dd form.
        if (tradeDayforRecently[0] == SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())) {
            initTimeData() //时间数据
        }

        // Both indices start at 0, so the first entry of each list is the initial committed
        // choice.
        mView.showSelectDate(tradeDayforRecently[0])
        mView.showSelectTime(tradeTimeforRecently[0])

        val tradeAccount = TradeAccountManager.getAccount()

        // With no trade account, an empty string is passed to starName.
        val custName = tradeAccount?.cust_name.orEmpty()

        mView.showAccountName(StringUtil.starName(custName))
    }

    /**
     * Rebuilds the slot list to drop slots that have already started. At hour 10 all three remain,
     * at 13 the midday and afternoon slots remain, and at 15 or later only the afternoon slot
     * remains.
     */
    fun initTimeData() {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // 如果当前时间在凌晨12点到中午12点之间
        tradeTimeforRecently = if (0 <= hour && hour < 12)
            listOf("上午9:00-12:00", "中午12:00-14:00", "下午14:00-17:00")
            //如果当前时间在中午12点到下午14点之间
        else if (12 <= hour && hour < 14) {
            listOf("中午12:00-14:00", "下午14:00-17:00")
            //如果当前时间在下午14点之后
        } else {
            listOf("下午14:00-17:00")
        }
    }

    /**
     * 点击选择日期
     */
    override fun clickSelectDate(date: String) {
        // The day list is rebuilt on every opening, so a dialog opened after 17:00 can show
        // different days than initData did.
        val isLimitTime = Calendar.getInstance()[Calendar.HOUR_OF_DAY] < 17
        tradeDayforRecently = TimeUtil.getTradeDayForRecently(isLimitTime, 5)

        // The time dialog uses the same layout, so both dialogs drive the wheel with id wv_date.
        val fragment = CommonFragment.newInstance(R.layout.dialog_select_date,
                gravity = Gravity.BOTTOM,
                isFullWidth = true,
                isOutClickCancelable = true)
        // The views are fetched through the callback holder and may be null, so every use is a
        // safe call.
        fragment.setCallBackListener {
            val wheelDate = it.getView<WheelView>(R.id.wv_date)

            //设置滚动数据
            wheelDate?.setData(tradeDayforRecently)

            wheelDate?.setSelectedPosition(tradeDayIndex)
            // The temp index is reset to the committed one on each opening, so a choice left
            // pending from an earlier cancelled dialog is not kept.
            tempTradeDayIndex = tradeDayIndex

            wheelDate?.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                    tempTradeDayIndex = position
                }
            }

            val tvCancel = it.getView<TextView>(R.id.tv_cancel)

            // Cancel dismisses without copying the temp index, so the committed date stays
            // unchanged.
            tvCancel?.setOnClickListener {
                fragment.dismiss()
            }

            val tvConfirm = it.getView<TextView>(R.id.tv_confirm)

            tvConfirm?.setOnClickListener {
                // Only Confirm commits the wheel position; without touching the wheel, temp holds
                // the index the dialog opened with.
                tradeDayIndex = tempTradeDayIndex

                val tradeDay = tradeDayforRecently[tradeDayIndex]

                mView.showSelectDate(tradeDay)

                val curTradeDay = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

                if (tradeDay == curTradeDay) { //如果选择的日期是当天
                    initTimeData()


                    // The slot list has just been rebuilt, so the time label and both time
                    // indices are reset to its first entry.
                    tradeTimeIndex = 0
                    tempTradeTimeIndex = 0
                    mView.showSelectTime(tradeTimeforRecently[0])

                } else {
                    // Any day other than today gets the full three-slot list back.
                    tradeTimeforRecently = listOf("上午9:00-12:00", "中午12:00-14:00", "下午14:00-17:00")
                }
                fragment.dismiss()
            }
        }

        // The view must be a Fragment, or this cast throws; the dialog is hosted by its child
        // fragment manager.
        fragment.show((mView as Fragment).childFragmentManager, "")
    }


    /**
     * 点击选择时间
     */
    override fun clickSelectTime(time: String) {

        val fragment = CommonFragment.newInstance(R.layout.dialog_select_date,
                gravity = Gravity.BOTTOM,
                isFullWidth = true,
                isOutClickCancelable = true)
        fragment.setCallBackListener {
            val wheelDate = it.getView<WheelView>(R.id.wv_date)

            //设置滚动数据
            wheelDate?.setData(tradeTimeforRecently)
            // The committed time index points into the slot list that is current now, which the
            // date dialog may have just rebuilt.
            wheelDate?.setSelectedPosition(tradeTimeIndex)
            tempTradeTimeIndex = tradeTimeIndex

            wheelDate?.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                    tempTradeTimeIndex = position
                }
            }

            val tvCancel = it.getView<TextView>(R.id.tv_cancel)

            tvCancel?.setOnClickListener {
                fragment.dismiss()
            }

            val tvConfirm = it.getView<TextView>(R.id.tv_confirm)
            tvConfirm?.setOnClickListener {

                // Same commit rule as the date dialog: only Confirm makes the wheel position the
                // chosen slot.
                tradeTimeIndex = tempTradeTimeIndex
                val tradeTime = tradeTimeforRecently[tradeTimeIndex]
                mView.showSelectTime(tradeTime)
                fragment.dismiss()

            }
        }

        fragment.show((mView as Fragment).childFragmentManager, "")
    }


    /**
     * The checks run in order, and the first one that fails shows a toast and returns before any
     * request is made. For example, a 10-digit phone number stops at the length check.
     */
    override fun submit(name: String, phone: String, brokerId: String, date: String, time: String) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("姓名不能为空！！！")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号码不能为空！！！")
            return
        }

        // 判断手机号码的位数
        if (phone.length < 11) {
            ToastUtil.showToast(R.string.phone_length_invaild)
            return
        }
        // 判断手机号码格式是否正确
        if (!IdentityUtil.isMobileNO(phone)) {
            ToastUtil.showToast(R.string.phone_format_incorrect)
            return
        }
        // The subscription is added to the base presenter's compositeDisposable rather than held
        // alone.
        compositeDisposable.add(
                HttpAppointmentClient.getService(OpenAccountService::class.java)
                        .makeAppointmentNow(RequestParamsCreator.getInstance()
                                .getParamsMap(HttpRequestCodeEnum.OPEN_ACCOUNT_APPOINTMENT,
                                        JSONObject().apply {
                                            put("shareid", UserAccountManager.getSID())
                                            put("brokerId", brokerId)
                                            // 姓名已打星号时使用账户中的姓名
                                            val custName = if (name.contains("*")) {
                                                val tradeAccount = TradeAccountManager.getAccount()
                                                // A name containing an asterisk is taken to be the
                                                // masked name from initData, so the account's real
                                                // name is sent instead; with no account this yields
                                                // null.
                                                tradeAccount?.cust_name
                                            } else {
                                                name
                                            }
                                            put("cust_name", custName)
                                            put("mobile", phone)
                                            // The slot label becomes concrete times on the chosen
                                            // date. For date D and the midday label, this gives
                                            // start_time "D 12:00:00" and end_time "D 14:00:00".
                                            when (time) {
                                                "上午9:00-12:00" -> {
                                                    put("start_time", "$date 09:00:00")
                                                    put("end_time", "$date 12:00:00")
                                                }
                                                "中午12:00-14:00" -> {
                                                    put("start_time", "$date 12:00:00")
                                                    put("end_time", "$date 14:00:00")
                                                }
                                                "下午14:00-17:00" -> {
                                                    put("start_time", "$date 14:00:00")
                                                    put("end_time", "$date 17:00:00")
                                                }
                                            }
                                        }.toJSONString()))
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxResultUtil.handleResult())
                        .subscribeWith(object : HttpObserver<ResultBean<Void>>() {
                            // No failure override is given here, so errors get whatever
                            // HttpObserver does by default.
                            override fun onSuccess(resultBean: ResultBean<Void>) {

                                val fragment = CommonFragment.newInstance(R.layout.dialog_video_verify,
                                        gravity = Gravity.CENTER
                                )
                                fragment.setCallBackListener {
                                    val tv = it.getView<TextView>(R.id.tv_content)

                                    tv?.text = "预约成功！请准备好身份证\n与银行卡原件"

                                    val tvCancel = it.getView<TextView>(R.id.tv_cancel)
                                    // Only the confirm button is shown, so leaving the screen is
                                    // the one action offered.
                                    tvCancel?.visibility = View.GONE

                                    val tvConfirm = it.getView<TextView>(R.id.tv_confirm)

                                    tvConfirm?.setOnClickListener {
                                        fragment.dismiss()
                                        // The dialog is dismissed before the view navigates back.
                                        mView.goBack()
                                    }
                                }

                                // This dialog is shown through the view's getFManager() rather
                                // than through the Fragment cast used by the pickers.
                                fragment.show(mView.getFManager(), "")
                            }
                        }))

    }
}
