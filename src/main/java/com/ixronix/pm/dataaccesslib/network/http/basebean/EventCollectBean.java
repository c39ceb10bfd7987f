/*
 * Holds one event-collection record. getBean fills it in place, turning a null code or null json
 * into empty strings, stamps the current time, and returns the same instance so the call can be
 * chained.
 */
package com.ixronix.pm.dataaccesslib.network.http.basebean;

import androidx.annotation.Keep;

/**
 * 事件采集（E001）上报内容：被采集请求的交易码、请求参数与采集时间，以 JSON 放在 E001 请求的 json 字段
 */
@Keep
public class EventCollectBean {

    /** 被采集请求的交易码 */
    public String exch_code = "";

    /** 被采集请求的 json 参数 */
    public String content = "";

    /** 采集时间（毫秒时间戳） */
    public long collect_time;

    /**
     * 填入被采集请求的交易码和参数，并记录当前时间
     */
    public EventCollectBean getBean(String exchCode, String json) {
        this.exch_code = exchCode == null ? "" : exchCode;
        this.content = json == null ? "" : json;
        this.collect_time = System.currentTimeMillis();
        return this;
    }
}
