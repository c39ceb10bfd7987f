package com.ixronix.pm.opentd.data.entity.imitate

/**
 * @pdm_ignore 上行
 * */
data class ImitateOrderActionRequest(
    var orderRef:String = "",
    var orderSysID:String = "",
    var sessionID:String = ""
)
