/*
 * Serializable notice with public id, title and publish-time strings plus two long timing fields.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NoticeEntity implements Serializable {

    public String id;

    public String title;

    public String pubtime;

    public long showTime;
    /**消息的显示时间*/
    public long showinterval;
}
