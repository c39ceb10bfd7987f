/*
 * A page of NewsEntity items plus a separate toplist. Either list is null when never set.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NewsListEntity {
    /**
     * hasmore is a String here, unlike the boolean in NewsList, so callers must compare its text.
     */
    private String hasmore;
    private List<NewsEntity> list;
    private List<NewsEntity> toplist;

    public String getHasmore() {
        return hasmore;
    }

    public List<NewsEntity> getList() {
        return list;
    }

    public List<NewsEntity> getToplist() {
        return toplist;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }

    public void setList(List<NewsEntity> list) {
        this.list = list;
    }

    public void setToplist(List<NewsEntity> toplist) {
        this.toplist = toplist;
    }
}
