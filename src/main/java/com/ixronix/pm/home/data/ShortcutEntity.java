/*
 * Serializable model for a shortcut entry, holding a link, day and night image sources, a title, a
 * type and int flags for share and notify. Only notifytext has a JSONField name and maps to
 * notifyText, while the other fields bind by name. setData fills four fields at once when an entry
 * is built in code.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

@Keep
public class ShortcutEntity implements Serializable {
    private String link;
    private String nightsrc;
    /**
     * notify, share and type are ints, so they are 0 when unset or missing from JSON.
     */
    private int    notify;
    @JSONField(name = "notifytext")
    private String notifyText;
    private int    share;
    private String src;
    private String title;
    private int    type;

    public String getLink() {
        return link;
    }

    public String getNightsrc() {
        return nightsrc;
    }

    public int getNotify() {
        return notify;
    }

    public String getNotifyText() {
        return notifyText;
    }

    public int getShare() {
        return share;
    }

    public String getSrc() {
        return src;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Sets type, title, share and link together but leaves src, nightsrc, notify and notifyText as
     * they were, which on a fresh object means null, null, 0 and null.
     */
    public void setData(int type, String title, int share, String link) {
        this.type = type;
        this.title = title;
        this.share = share;
        this.link = link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNightsrc(String nightsrc) {
        this.nightsrc = nightsrc;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public void setNotifyText(String notifyText) {
        this.notifyText = notifyText;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
