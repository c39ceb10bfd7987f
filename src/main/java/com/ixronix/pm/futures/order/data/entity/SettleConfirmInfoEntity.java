/*
 * Holds, as a string, the date on which the settlement statement was confirmed.
 */
package com.ixronix.pm.futures.order.data.entity;

import androidx.annotation.Keep;

/**
 *  查询结算单是否已确认接口返回数据实体
 */
@Keep
public class SettleConfirmInfoEntity {

    public String confirmDate;
}
