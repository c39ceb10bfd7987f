/*
 * Kept bean with one public string field, sms_verify.
 */
package com.ixronix.pm.trade.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossNotificationSMSBean {
    public String sms_verify;
}
