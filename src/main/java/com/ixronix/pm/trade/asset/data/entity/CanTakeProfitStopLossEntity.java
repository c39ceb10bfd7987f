/*
 * Holds the string result of the take-profit and stop-loss eligibility query.
 */
package com.ixronix.pm.trade.asset.data.entity;

import androidx.annotation.Keep;

/**
 * 查询能否设置止盈止损（3501）
 * result : "1" 表示可以设置止盈止损，其他值不可设置（此时提示 rsp_msg）
 */
@Keep
public class CanTakeProfitStopLossEntity {

    public String result;

    public String getResult() {
        return result;
    }
}
