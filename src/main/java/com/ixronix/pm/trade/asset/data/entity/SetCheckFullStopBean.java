/*
 * Serializable holder for an oper_flag and pre_order_no string pair.
 */
package com.ixronix.pm.trade.asset.data.entity;

import java.io.Serializable;

public class SetCheckFullStopBean implements Serializable {
    public String oper_flag;
    public String pre_order_no;
}
