/*
 * Reply body for 9205 with one field, index 1, which RspBody empties before each parse so stale
 * ticks never carry over.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9205 分笔成交应答: hlm_result rows m_nTime, m_nSTime, m_lNewPrice, m_lCurrent, m_lBuyPrice, m_lSellPrice, AddVol, KaiPingValue, KaiPingName, newest first.
 */
public class MobileRsp9205 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9205() {
        super("hlm_result");
    }
}
