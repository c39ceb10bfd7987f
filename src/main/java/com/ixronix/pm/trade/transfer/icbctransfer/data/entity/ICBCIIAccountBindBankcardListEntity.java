/*
 * Holds the signed-account list reply: a message id plus the record_detail list. Each entry is
 * decoded into the inner card class, with bank number, bank name and account number as Strings.
 */
package com.ixronix.pm.trade.transfer.icbctransfer.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 签约账号列表
 *
 */
public class ICBCIIAccountBindBankcardListEntity {
    @JSONField(name = "msg_id")
    private String msgId; //报文编号

    /**
     * Null when the reply lacks record_detail, and an empty list when the array is empty, so check
     * for null before iterating.
     */
    @JSONField(name = "record_detail")
    private List<ICBCBindBandcardEntity> icbcBindBandcardEntities;

    public List<ICBCBindBandcardEntity> getIcbcBindBandcardEntities() {
        return icbcBindBandcardEntities;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setIcbcBindBandcardEntities(List<ICBCBindBandcardEntity> icbcBindBandcardEntities) {
        this.icbcBindBandcardEntities = icbcBindBandcardEntities;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    /**
     * A non-static inner class, so creating one directly in Java needs an enclosing list instance,
     * as in outer.new ICBCBindBandcardEntity().
     */
    public class ICBCBindBandcardEntity {
        @JSONField(name = "bank_no")
        private String bankNo; //签约银行编号

        @JSONField(name = "bank_name")
        private String bankName; //签约银行名称

        @JSONField(name = "account_no")
        private String accountNo; //银行账号

        public String getAccountNo() {
            return accountNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }
    }

}
