/*
 * Plain holder for one futures company entry, as its field comments describe; every field is a
 * mutable string that starts empty, so an unset value reads as "" rather than null.
 */
package com.ixronix.pm.futures.openaccount.data.entity

import androidx.annotation.Keep

@Keep
class CompanyInfoData {

    /**
     * 期货公司id
     */
    var broker_id: String = ""

    /**
     * 期货公司logo
     */
    var logo: String = ""

    /**
     * 期货公司名称
     */
    var name: String = ""

    /**
     * 期货公司标签
     */
    var tags: String = ""

    /**
     * 期货公司开户链接
     */
    var open_url: String = ""

    /**
     * 期货公司交易链接
     */
    var trade_url: String = ""

    /**
     * 渠道号
     */
    var channel: String = ""

    /**
     * 期货公司信息描述
     */
    var description: String = ""
}
