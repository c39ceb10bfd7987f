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
}
