/*
 * Reply body for 9209. The contract table is index 1, and a reply without rows leaves it empty
 * rather than holding the previous list.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9209 期货合约列表应答: one hlm_result row per contract, keyed by the MarketEntity field names (instID, name, alternativeName, marketCode, marketType, varietiesCode, top, accuracy, ...).
 */
public class MobileRsp9209 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9209() {
        super("hlm_result");
    }
}
