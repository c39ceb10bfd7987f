/*
 * Maps the transfer-record reply: query_value holds one FundsTransferSeriesBean per record. Public
 * fields named after the JSON keys bind without annotations. Both classes implement Serializable,
 * so any field type added to them must be serializable too.
 */
package com.ixronix.pm.trade.transfer.settlementcentertransfer.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 银期转账流水list
 */
@Keep
public class FundsTransferSeriesListBean implements Serializable {

    public List<FundsTransferSeriesBean> query_value;

    /**
     * 一条转账流水。金额和各标志位都按收到的字符串保存。
     */
    @Keep
    public static class FundsTransferSeriesBean implements Serializable {

        public String serial_no;        //流水号
        public String o_date;           //操作时间
        public String exch_date;        //交易日期
        public String exch_bal;         //转账金额
        public String access_way;       //存取方向 1:转入 2:转出
        public String in_account_flag;  //入账标志 0:未入账 1:已入账 2:失败 3:冲正
        public String bk_seq_no;        //银行流水号
        public String bk_rsp_msg;       //银行返回信息
        public String bk_plat_date;     //银行日期
    }
}
