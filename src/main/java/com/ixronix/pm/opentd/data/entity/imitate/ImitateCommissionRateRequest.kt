package com.ixronix.pm.opentd.data.entity.imitate

/**
 * @pdm_ignore 上行
 * */
data class ImitateCommissionRateRequest(
    var sessionID:String = ""
)
