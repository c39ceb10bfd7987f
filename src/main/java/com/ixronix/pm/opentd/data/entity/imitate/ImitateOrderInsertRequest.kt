package com.ixronix.pm.opentd.data.entity.imitate

/**
 * @pdm_ignore 上行
 * */
data class ImitateOrderInsertRequest(
    /**
     * 偏移标志
     * */
    var combOffsetFlag:String = "",
    var direction:String = "",
    var instrumentID:String = "",
    var limitPrice:Double = 0.0,
    var sessionID:String = "",
    var volumeTotalOriginal:Int = 0,
)
