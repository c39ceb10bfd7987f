/*
 * Wraps a list of channel entries together with two shared description strings, each with a plain
 * getter and setter.
 */
package com.ixronix.pm.opentd.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class OpenChannelListEntity {

    /**
     * Stays null until set, so callers must handle both a null and an empty list before iterating.
     */
    private List<OpenChannelEntity> alm_result;

    /**
     * 入金时间说明
     */
    private String in_opentime;


    /**
     * 开户时间说明
     */
    private String opentime_desc;

    public List<OpenChannelEntity> getAlm_result() {
        return alm_result;
    }

    public String getIn_opentime() {
        return in_opentime;
    }

    public String getOpentime_desc() {
        return opentime_desc;
    }

    public void setAlm_result(List<OpenChannelEntity> alm_result) {
        this.alm_result = alm_result;
    }

    public void setIn_opentime(String in_opentime) {
        this.in_opentime = in_opentime;
    }

    public void setOpentime_desc(String opentime_desc) {
        this.opentime_desc = opentime_desc;
    }
}
