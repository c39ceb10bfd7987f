/*
 * Reply body for 9213 with one table at index 1, emptied before each parse so an empty reply shows
 * no rows.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9213 推荐行情应答: one hlm_result row per recommended product, keyed by the MarketEntity field names.
 */
public class MobileRsp9213 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9213() {
        super("hlm_result");
    }
}
