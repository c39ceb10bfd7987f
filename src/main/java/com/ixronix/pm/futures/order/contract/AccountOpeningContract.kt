package com.ixronix.pm.futures.order.contract

import androidx.fragment.app.FragmentManager
import com.ixronix.pm.baseui.contract.BaseContract

/**
 * 期货开户预约页接口
 */
interface AccountOpeningContract {


    /**
     * The presenter drives this page only through these callbacks; getFManager supplies the child
     * fragment manager, so dialogs are scoped to this page.
     */
    interface View : BaseContract.View {

        /**
         * 获取FragmentManager
         */
        fun getFManager(): FragmentManager

        /**
         * 回退
         */
        fun goBack()

        /**
         * 显示需要预约的姓名
         * @param name 需要预约的姓名
         */
        fun showAccountName(name: String)

        /**
         * 显示选择的日期
         * @param date 选择框中显示的选择日期
         */
        fun showSelectDate(date: String)

        /**
         * 显示选择的时间段
         * @param time 时间段
         */
        fun showSelectTime(time: String)
    }

    /**
     * 开户预约页的操作：初始化姓名与可选日期、时间段，弹出选择框，提交预约
     */
    interface Presenter : BaseContract.Presenter {

        fun initData()

        /** @param date 当前显示的日期 */
        fun clickSelectDate(date: String)

        /** @param time 当前显示的时间段 */
        fun clickSelectTime(time: String)

        fun submit(name: String, phone: String, brokerId: String, date: String, time: String)
    }
}
