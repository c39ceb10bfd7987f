package com.ixronix.pm.opentd.event

/**
 * 变更数据事件
 */
data class ImitateChangeOrderInfoEvent(val instrumentID: String)
