/*
 * Serializable dialog advertisement record with the fields of DialogAdBean plus showTime. The
 * fields are public and also wrapped by getters and setters, so both routes read and write the
 * same state.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class DialogAdEntity implements Serializable {

    public String id;
    public String title;
    public String src;
    public long interval;
    public int type;
    public int share;
    public String link;
    /**
     * showTime defaults to 0, and nothing shown here assigns it except setShowTime and direct
     * field access.
     */
    public long showTime;


    public String getId() {
        return id;
    }

    public long getInterval() {
        return interval;
    }

    public String getLink() {
        return link;
    }

    public int getShare() {
        return share;
    }

    public long getShowTime() {
        return showTime;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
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
