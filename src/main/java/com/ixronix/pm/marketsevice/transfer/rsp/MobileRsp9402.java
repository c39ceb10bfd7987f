/*
 * Reply body for 9402; prod_code is index 1 and reads empty when the reply leaves it out.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

/**
 * 9402 订阅应答: the product codes now pushed to this link (empty after a cancel).
 */
public class MobileRsp9402 extends RspBody {
    public String prod_code = "";

    public MobileRsp9402() {
        super("prod_code");
    }
}
