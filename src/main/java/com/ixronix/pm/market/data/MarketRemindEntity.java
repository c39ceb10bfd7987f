/*
 * Alert settings for one product: upper and lower price limits and a switch for each, all kept as
 * strings and exposed through getters and setters.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class MarketRemindEntity {

    /**
     * fastjson maps the snake_case JSON keys named in these annotations onto the camelCase fields,
     * for both parsing and serializing.
     */
    @JSONField(name = "prod_code")
    private String prodCode;
    @JSONField(name = "up_limit")
    private String upLimit;
    @JSONField(name = "low_limit")
    private String lowLimit;
    /**
     * Switch values stay raw strings; no conversion to booleans happens here.
     */
    @JSONField(name = "switch_up")
    private String switchUp;
    @JSONField(name = "switch_low")
    private String switchLow;

    public String getLowLimit() {
        return lowLimit;
    }

    public String getProdCode() {
        return prodCode;
    }

    public String getSwitchLow() {
        return switchLow;
    }

    public String getSwitchUp() {
        return switchUp;
    }

    public String getUpLimit() {
        return upLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setSwitchLow(String switchLow) {
        this.switchLow = switchLow;
    }

    public void setSwitchUp(String switchUp) {
        this.switchUp = switchUp;
    }

    public void setUpLimit(String upLimit) {
        this.upLimit = upLimit;
    }
}
