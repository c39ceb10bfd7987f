/*
 * Serializable data holder for one news item, also usable as a MultiItemEntity in a multi-type
 * list adapter. The layout kind the adapter sees comes only from itemType. That field is never
 * derived from type, subtype or the image fields. It stays 0, which is NO_IMAGE, until setItemType
 * is called with one of the three constants.
 */
package com.ixronix.pm.news.data.entity;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

@Keep
public class NewsEntity implements Serializable, MultiItemEntity {

    private String id;
    private String title;
    private String thumbnail;
    private String pubtime;
    private String authorname;
    private String authorheadpic;
    private String authorpic;
    /**
     * type and subtype are ints here, while NewsTypeEntity, NewsSubTypeEntity and NewsTypeId hold
     * them as strings. Matching them needs a conversion, for example 3 against "3".
     */
    private int type;
    private int subtype;
    private String linkurl;
    private String author;
    /**
     * level is a string, while viewcount is a primitive int that reads as 0 when never set.
     */
    private String level;
    private int viewcount;
    private String pic;
    private String playtime;

    /**
     * THREE_IMAGE is 2, not 3. Use these constants rather than image counts when setting itemType.
     */
    public static final int NO_IMAGE = 0;
    public static final int ONE_IMAGE = 1;
    public static final int THREE_IMAGE = 2;

    /**
     * Set only through setItemType. Nothing else in this class assigns it.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPubtime() {
        return pubtime;
    }


    public String getAuthorname() {
        return authorname;
    }

    public String getAuthorheadpic() {
        return authorheadpic;
    }


    public int getType() {
        return type;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorpic() {
        return authorpic;
    }

    public String getLevel() {
        return level;
    }


    public int getSubtype() {
        return subtype;
    }

    public int getViewcount() {
        return viewcount;
    }

    public String getPic() {
        return pic;
    }

    public String getPlaytime() {
        return playtime;
    }

    /**
     * Returns the stored itemType unchanged. An entity that was never assigned one reports 0 and
     * is treated as NO_IMAGE.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPubtime(String pubtime) {
        this.pubtime = pubtime;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public void setAuthorheadpic(String authorheadpic) {
        this.authorheadpic = authorheadpic;
    }

    public void setAuthorpic(String authorpic) {
        this.authorpic = authorpic;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
