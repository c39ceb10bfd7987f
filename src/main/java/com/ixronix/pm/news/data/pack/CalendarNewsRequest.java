/*
 * Sends a CalendarNewsPack through the inherited sendPack as a fastjson string. It also holds the
 * CalendarNewsList that CalendarNewsTask parses from the reply, so callbacks can read the parsed
 * result from this same object.
 */
package com.ixronix.pm.news.data.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.news.data.entity.CalendarNewsList;

/**
 * @Description:    日历
 */

public class CalendarNewsRequest extends BaseRequest {
    private CalendarNewsList calendarNewsList;

    public CalendarNewsRequest(Context context) {
        super(context);
    }

    /**
     * Returns whatever sendPack returns, which CalendarNewsTask hands back from buildRequest.
     */
    public BaseRequest doRequest(CalendarNewsPack pack) {
        return sendPack(JSON.toJSONString(pack));
    }

    public CalendarNewsList getCalendarNewsList() {
        return calendarNewsList;
    }

    public void setCalendarNewsList(CalendarNewsList calendarNewsList) {
        this.calendarNewsList = calendarNewsList;
    }
}
