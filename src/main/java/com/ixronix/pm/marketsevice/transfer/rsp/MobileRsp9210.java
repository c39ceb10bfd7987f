/*
 * Reply body for 9210; alm_prod_code is index 1 and becomes a fresh empty list before each parse.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

/**
 * 9210 合约查询应答: those of the asked product codes that still exist.
 */
public class MobileRsp9210 extends RspBody {
    public ArrayListMsg alm_prod_code = new ArrayListMsg();

    public MobileRsp9210() {
        super("alm_prod_code");
    }
}
