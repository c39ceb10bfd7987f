/*
 * Reply body for 9208 holding only the session table at index 1, emptied before every parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9208 期货交易时段应答: hlm_result rows m_nOpenTime, m_nCloseTime of the asked market, in trading order.
 */
public class MobileRsp9208 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9208() {
        super("hlm_result");
    }
}
