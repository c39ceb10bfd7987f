package com.ixronix.pm.futures.order.event;

/**
 * @description 期货设置常用手发生变化的事件
 */
public class FuturesCommonHandSetChangedEvent {
}
