/*
 * Holds the reply to a transfer request; fastjson fills serialNo from the serial_no key, and the
 * out-transfer screen passes it to the detail page.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 转账受理结果；流水号用于打开转账详情。
 */
@Keep
public class FundsTransferResultEntity {

    @JSONField(name = "serial_no")
    private String serialNo;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
