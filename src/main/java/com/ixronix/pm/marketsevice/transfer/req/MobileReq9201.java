/*
 * Request body for the 9201 K-line query. Its public fields are sent under the indices its
 * constructor assigns.
 */
package com.ixronix.pm.marketsevice.transfer.req;

/**
 * 9201 K线请求: the product, the bar period (M9201Service.PERIOD_*) and its length in that unit, how many bars back from the newest the page ends (m_lBeginPosition), how many period units it spans (m_nDay), and for a refresh the date of the newest bar held (m_lPageBegin).
 */
public class MobileReq9201 extends ReqBody {
    /** 合约代码 */
    public String m_cCode = "";
    /** 周期单位 */
    public int m_cPeriod;
    /** 每根K线的周期数 */
    public int m_nPeriodNum;
    /** 起始位置, 自最新一根往前数 */
    public int m_lBeginPosition;
    /** 请求的周期单位数 */
    public int m_nDay;
    /** 刷新时从此日期起 */
    public String m_lPageBegin = "";

    public MobileReq9201() {
        // The order here fixes the wire indices: m_cCode is 1 and m_lPageBegin is 6. Moving a name
        // changes what the server reads.
        super("m_cCode", "m_cPeriod", "m_nPeriodNum", "m_lBeginPosition", "m_nDay", "m_lPageBegin");
    }
}
