/*
 * Reply body for 9214: m_cCode, date, lastSettle and hlm_result take indices 1 to 4. Before each
 * parse the code becomes empty, the numbers 0 and the table new.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9214 历史分时应答: the product, its trading date (yyyyMMdd), that day's previous settlement price and hlm_result rows m_lTime, m_lNewPrice, m_lAvgPrice, m_lTotal.
 */
public class MobileRsp9214 extends RspBody {
    public String m_cCode = "";
    /** 交易日 yyyyMMdd */
    public int date;
    public double lastSettle;
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9214() {
        super("m_cCode", "date", "lastSettle", "hlm_result");
    }
}
