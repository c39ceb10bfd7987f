/*
 * Reply body for 9211 whose only field, htm_result, is index 1 and restarts empty on each parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

/**
 * 9211 行情分类应答: htm_result rows market_code, market_short_name, sort.
 */
public class MobileRsp9211 extends RspBody {
    public HashtableMsg htm_result = new HashtableMsg();

    public MobileRsp9211() {
        super("htm_result");
    }
}
