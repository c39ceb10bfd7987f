/*
 * Request body for 9402. user_id, prod_code and alm_view_field take indices 1, 2 and 3, and
 * prod_code is a single comma-joined string rather than a list.
 */
package com.ixronix.pm.marketsevice.transfer.req;

import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

/**
 * 9402 订阅请求 (长链接): the device, the product codes to push joined by commas (empty cancels every subscription) and the fields wanted in the pushes.
 */
public class MobileReq9402 extends ReqBody {
    public String user_id = "";
    public String prod_code = "";
    public ArrayListMsg alm_view_field = new ArrayListMsg();

    public MobileReq9402() {
        super("user_id", "prod_code", "alm_view_field");
    }
}
