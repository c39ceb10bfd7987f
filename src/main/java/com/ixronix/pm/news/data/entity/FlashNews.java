/*
 * Plain getter/setter holder for one flash-news item: its newsid, title, publishtime and
 * htupdatetime strings, plus an int imptlevel.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

@Keep
public class FlashNews {

    private String htupdatetime;
    /**
     * imptlevel is a primitive int, so it reads as 0 when never set.
     */
    private int imptlevel;
    private String newsid;
    private String newstitle;
    private String publishtime;

    public String getHtupdatetime() {
        return htupdatetime;
    }

    public int getImptlevel() {
        return imptlevel;
    }

    public String getNewsid() {
        return newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setHtupdatetime(String htupdatetime) {
        this.htupdatetime = htupdatetime;
    }

    public void setImptlevel(int imptlevel) {
        this.imptlevel = imptlevel;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }
}
