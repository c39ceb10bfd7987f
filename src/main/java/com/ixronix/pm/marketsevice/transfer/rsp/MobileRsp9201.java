/*
 * Reply body for 9201. hlm_result is index 1, and RspBody replaces it with an empty table before
 * each parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9201 K线应答: hlm_result rows m_lDate, m_lOpenPrice, m_lMaxPrice, m_lMinPrice, m_lClosePrice, m_lTotal, m_lMoney, m_lUpdown, m_lUpdownRate, oldest bar first.
 */
public class MobileRsp9201 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9201() {
        super("hlm_result");
    }
}
