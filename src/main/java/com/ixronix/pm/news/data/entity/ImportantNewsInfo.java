/*
 * Serializable getter/setter holder for one news item. It has five string fields: newsid,
 * newstitle, nickname, publishtime and thumbnail. There is no logic.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ImportantNewsInfo implements Serializable {

    /**
     * Every field is a String, so all of them read as null when unset rather than as a default
     * value.
     */
    private String newsid;
    private String newstitle;
    private String nickname;
    private String publishtime;
    private String thumbnail;

    public String getNewsid() {
        return newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
