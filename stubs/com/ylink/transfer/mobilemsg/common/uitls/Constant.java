/* Stand-in for the ylink mobile message library (com.ylink.transfer.mobilemsg), which no registry serves: only the constants this app reads. */
package com.ylink.transfer.mobilemsg.common.uitls;

public class Constant {
    /** Charset of the market messages' text (headers and LFV values). */
    public static final String CFG_CHARSET_NAME = "GBK";
    /** Response code of a successful reply (ServiceBase also accepts "00000000"). */
    public static final String RSP_CODE_SUCCEED = "HJ0000";
}
