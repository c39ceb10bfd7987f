package com.ixronix.pm.futures.account.event;

/**
 * @Description  登录期货账户成功事件
 *
 */

public class LoginFuturesSucceedEvent {
}
