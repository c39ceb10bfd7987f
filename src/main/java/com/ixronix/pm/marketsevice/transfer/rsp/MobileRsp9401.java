/*
 * Reply body for 9401; m_cUser is index 1 and is reset to empty before parsing.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

/**
 * 9401 注册应答: the registered user.
 */
public class MobileRsp9401 extends RspBody {
    public String m_cUser = "";

    public MobileRsp9401() {
        super("m_cUser");
    }
}
