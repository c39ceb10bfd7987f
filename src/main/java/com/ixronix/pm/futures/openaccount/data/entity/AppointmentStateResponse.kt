package com.ixronix.pm.futures.openaccount.data.entity

import androidx.annotation.Keep

/**
 * 查询用户预约状态
 */
@Keep
class AppointmentStateResponse {

    /**
     * 预约状态
     */
    var result = 0

    /**
     * 可以约开户时间段
     */
    var booking_time_range: String = ""
}
