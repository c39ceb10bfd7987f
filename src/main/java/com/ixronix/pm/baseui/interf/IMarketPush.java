package com.ixronix.pm.baseui.interf;

/**
 * 需要行情推送的Activity都实现这个接口
 */
public interface IMarketPush {

}
