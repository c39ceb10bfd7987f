/*
 * Configures the 9201 exchange on ServiceBase and turns a chart type number into the paging and
 * period parameters of a K line request.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.market.data.KLineParam;
import com.ixronix.pm.marketsevice.transfer.req.MobileReq9201;
import com.ixronix.pm.marketsevice.transfer.rsp.MobileRsp9201;

/**
 * 9201 K线 (短链接): pages of bars of one product and period.
 */
public class M9201Service extends ServiceBase {

    /** 周期单位 (m_cPeriod) */
    public static final int PERIOD_MINUTE = 1, PERIOD_DAY = 2, PERIOD_WEEK = 3, PERIOD_MONTH = 4;
    /** 每页K线根数 */
    public static final int PAGE_SIZE = 200;

    /**
     * Final, so one request and one reply object serve the whole life of the service and are also
     * what reqBody and rspBody point to.
     */
    public final MobileReq9201 request = new MobileReq9201();
    public final MobileRsp9201 response = new MobileRsp9201();

    public M9201Service() {
        exchCode = 9201;
        reqBody = request;
        rspBody = response;
    }

    /**
     * The period unit and length of the chart types of ChartUtil.getChartType (2 day, 3 week, 4 month, 5 1m,
     * 6 5m, 7 15m, 8 30m, 9 1h, 10 2h, 11 4h; anything else day), a page of PAGE_SIZE bars from the newest.
     */
    public KLineParam getKLineParam(int klineType) {
        // period starts as PERIOD_MINUTE so the minute cases 5 to 11 set only num; num has no
        // initial value, so every branch must assign it.
        int period = PERIOD_MINUTE, num;
        switch (klineType) {
            case 3: period = PERIOD_WEEK; num = 1; break;
            case 4: period = PERIOD_MONTH; num = 1; break;
            case 5: num = 1; break;
            case 6: num = 5; break;
            case 7: num = 15; break;
            case 8: num = 30; break;
            case 9: num = 60; break;
            case 10: num = 120; break;
            case 11: num = 240; break;
            default: period = PERIOD_DAY; num = 1; break;
        }
        KLineParam param = new KLineParam();
        param.setPeriod(period);
        param.setPeriodNum(num);
        param.setBeginPosition(0);
        param.setSize(PAGE_SIZE);
        // Day is num times PAGE_SIZE: type 7 gives 15 * 200 = 3000, while week and month give 200.
        param.setDay(num * PAGE_SIZE);
        return param;
    }
}
