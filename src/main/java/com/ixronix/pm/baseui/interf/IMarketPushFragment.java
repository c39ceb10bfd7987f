/*
 * Lets a fragment report whether it needs market push while visible.
 */
package com.ixronix.pm.baseui.interf;

/**
 * 需要行情推送的Fragment都实现这个接口
 */
public interface IMarketPushFragment {

    public boolean getMarketPush();
}
