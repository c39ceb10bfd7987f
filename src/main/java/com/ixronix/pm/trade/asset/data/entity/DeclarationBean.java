/*
 * Wraps a single public String, local_order_no, with no behaviour.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

@Keep
public class DeclarationBean {

    public String local_order_no; //报单流水号
}
