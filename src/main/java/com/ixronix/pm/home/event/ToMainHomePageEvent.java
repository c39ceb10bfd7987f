package com.ixronix.pm.home.event;

/**
 * 去首页事件
 */
public class ToMainHomePageEvent {
}
