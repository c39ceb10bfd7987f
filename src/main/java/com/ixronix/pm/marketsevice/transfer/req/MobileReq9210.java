/*
 * Request body for 9210 with a single field, the list of product codes, sent as index 1.
 */
package com.ixronix.pm.marketsevice.transfer.req;

import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

/**
 * 9210 合约查询请求: the product codes to check.
 */
public class MobileReq9210 extends ReqBody {
    public ArrayListMsg alm_prod_code = new ArrayListMsg();

    public MobileReq9210() {
        super("alm_prod_code");
    }
}
