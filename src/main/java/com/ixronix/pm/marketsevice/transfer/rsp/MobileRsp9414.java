/*
 * Push body for 9414, parsed like a reply: the quotation table is index 1 and starts empty on
 * every parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9414 行情推送: one htm_quotation_info row per changed product, holding the fields subscribed with 9402.
 */
public class MobileRsp9414 extends RspBody {
    public HashtableMsg htm_quotation_info = new HashtableMsg();

    public MobileRsp9414() {
        super("htm_quotation_info");
    }
}
