/*
 * Reply body for 9202: lastSettle, m_nHisLen and hlm_result take indices 1, 2 and 3, and all three
 * are reset to 0 or empty before every parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9202 分时应答: the previous settlement price, the number of minutes the day holds so far and hlm_result rows m_lTime, m_lNewPrice, m_lAvgPrice, m_lTotal from the asked position on.
 */
public class MobileRsp9202 extends RspBody {
    /** 昨结 */
    public double lastSettle;
    /** 当日分时总数 */
    public int m_nHisLen;
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9202() {
        super("lastSettle", "m_nHisLen", "hlm_result");
    }
}
