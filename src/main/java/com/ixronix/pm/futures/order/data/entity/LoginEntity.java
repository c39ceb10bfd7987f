/*
 * Holds the broker ID, trading day and session ID that login returns.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class LoginEntity {

    public String brokderID;
    public String tradingDay;
    public String sessionId;
}
