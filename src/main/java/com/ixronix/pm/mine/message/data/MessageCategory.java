/*
 * Holds one message category row as the server sends it: the latest message time and text, a read
 * flag, type and subtype, and two unread counts. Every field, counts included, is kept as a
 * String. Callers must parse unreadcnt or unreadcntex before doing arithmetic, and must compare
 * isread against "1" or "0" as text.
 */
package com.ixronix.pm.mine.message.data;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 消息分类实体类
 */
@Keep
public class MessageCategory implements Serializable {
    private String addtime; //消息时间
    private String content; //消息内容
    private String isread; //是否已读，1已读，0未读
    private String subtype; //消息类别
    private String type; //消息类型
    /**
     * Stays null until a setter runs, so parsing it to a number has to allow for a missing value.
     */
    private String unreadcnt; //未读数量
    private String unreadcntex; //外部消息未读数量

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnreadcnt() {
        return unreadcnt;
    }

    public void setUnreadcnt(String unreadcnt) {
        this.unreadcnt = unreadcnt;
    }

    public String getUnreadcntex() {
        return unreadcntex;
    }

    public void setUnreadcntex(String unreadcntex) {
        this.unreadcntex = unreadcntex;
    }
}
