/*
 * Reply body for 9403; test_msg is index 1 and is reset to empty before parsing.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

/**
 * 9403 心跳应答: the text of the heartbeat, echoed.
 */
public class MobileRsp9403 extends RspBody {
    public String test_msg = "";

    public MobileRsp9403() {
        super("test_msg");
    }
}
