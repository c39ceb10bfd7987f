/*
 * Reply body for 9207; hlm_24832 is its only field, index 1, and it starts empty on each parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9207 交易时段应答 (上海黄金交易所): hlm_24832 rows m_nOpenTime, m_nCloseTime in minutes from midnight, in trading order.
 */
public class MobileRsp9207 extends RspBody {
    public HashtableMsg hlm_24832 = new HashtableMsg();

    public MobileRsp9207() {
        super("hlm_24832");
    }
}
