/*
 * Holds the notices parsed from the JSON "list" key, and stays null if that key is absent.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

@Keep
public class NoticeListEntity {
    @JSONField(name = "list")
    public ArrayList<NoticeEntity> noticeEntities;
}
