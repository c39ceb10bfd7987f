package com.ixronix.pm.futures.order.event

/**
 * 切换报单参数的事件
 */
data class ChangeOrderInfoEvent(val instrumentID: String)
