/*
 * Reply body for 9203 whose single field, index 1, is reset to an empty table before each parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9203 行情应答: one htm_quotation_info row per asked product, holding the asked fields (MarketServiceUtil) by name.
 */
public class MobileRsp9203 extends RspBody {
    public HashtableMsg htm_quotation_info = new HashtableMsg();

    public MobileRsp9203() {
        super("htm_quotation_info");
    }
}
