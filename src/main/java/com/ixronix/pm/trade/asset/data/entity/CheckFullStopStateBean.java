/*
 * Serializable holder of an order number, profit and loss prices and a lot count, all as strings.
 */
package com.ixronix.pm.trade.asset.data.entity;

import java.io.Serializable;

public class CheckFullStopStateBean implements Serializable{
    public String pre_order_no;// 单号
    public String profitPrice; // 平仓止盈
    public String lossPrice;// 平仓止损
    public String amount;// 手数
}
