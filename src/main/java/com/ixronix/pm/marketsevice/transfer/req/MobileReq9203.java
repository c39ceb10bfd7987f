/*
 * Request body for 9203: prod_code is sent as index 1 and the list of wanted field names as index
 * 2.
 */
package com.ixronix.pm.marketsevice.transfer.req;

import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

/**
 * 9203 行情请求: product codes joined by commas, and the quote fields wanted (MarketServiceUtil).
 */
public class MobileReq9203 extends ReqBody {
    /** 合约代码, 多个以逗号分隔 */
    public String prod_code = "";
    /** 需要返回的字段名 */
    public ArrayListMsg alm_view_field = new ArrayListMsg();

    public MobileReq9203() {
        super("prod_code", "alm_view_field");
    }
}
