package com.ixronix.pm.futures.openaccount.data.entity

import androidx.annotation.Keep

/**
 * 开户预约Response
 */
@Keep
class ReserveAccountOpeningResponse {
    /**
     * 预约结果
     */
    var result = 0
}
