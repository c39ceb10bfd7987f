/*
 * Holds one sms_verify string for the take-profit stop-loss notification.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

@Keep
public class TakeProfitStopLossNotificationSMSBean {

    public String sms_verify;
}
