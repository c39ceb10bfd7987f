/*
 * Reply body for 9212; hlm_result is index 1 and is replaced by an empty table before every parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9212 品种分类应答: hlm_result rows id, name, sort of the product types in the asked market.
 */
public class MobileRsp9212 extends RspBody {
    public HashtableMsg hlm_result = new HashtableMsg();

    public MobileRsp9212() {
        super("hlm_result");
    }
}
