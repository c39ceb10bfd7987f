/*
 * Serializable record that FuturesTradeAccountManager caches through SPHelper; it holds only the
 * session id.
 */
package com.ixronix.pm.commonlib.account;

import java.io.Serializable;

public class FuturesTradeAccountEntity implements Serializable {

    public String sessionId;//请求头Session_ID
}
