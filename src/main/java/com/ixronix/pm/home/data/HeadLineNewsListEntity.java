/*
 * Decodes a headline news response with fastjson: the "list" array becomes an ArrayList of
 * HeadLineNewsEntity items, each with id, title, counts, times, source, type, link, image and
 * author fields. The list is declared as ArrayList rather than List, so the getter and setter
 * expose the concrete class. There is only accessor code, no other logic.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class HeadLineNewsListEntity implements Serializable {
    /**
     * Package-private, unlike the private fields elsewhere, so other classes in this package can
     * read or replace it directly; stays null when "list" is missing.
     */
    @JSONField(name = "list")
    ArrayList<HeadLineNewsEntity> headLineNewsEntities;

    public ArrayList<HeadLineNewsEntity> getHeadLineNewsEntities() {
        return headLineNewsEntities;
    }

    public void setHeadLineNewsEntities(ArrayList<HeadLineNewsEntity> headLineNewsEntities) {
        this.headLineNewsEntities = headLineNewsEntities;
    }

    /**
     * Non-static inner class, so each item holds a reference to an enclosing
     * HeadLineNewsListEntity.
     */
    @Keep
    public class HeadLineNewsEntity implements Serializable {
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "title")
        private String title;
        /**
         * An int here, so a missing key gives 0, whereas the flash news item keeps its view count
         * as a String.
         */
        @JSONField(name = "viewcount")
        private int viewCount;
        @JSONField(name = "pubtime")
        private String pubTime;
        @JSONField(name = "resource")
        private String resource;
        /**
         * type is a String while subType is an int, so type checks use equals and subtype checks
         * compare numbers.
         */
        @JSONField(name = "type")
        private String type;
        @JSONField(name = "linkurl")
        private String linkUrl;
        @JSONField(name = "subtype")
        private int subType;
        @JSONField(name = "image")
        private String image;
        /**
         * The run-together keys "authorheadpic" and "authorname" are mapped onto these fields only
         * by the annotations.
         */
        @JSONField(name = "authorheadpic")
        private String authorHeadPic;
        @JSONField(name = "authorname")
        private String authorName;
        /**
         * Held as the raw string; no duration parsing happens here.
         */
        @JSONField(name = "playtime")
        private String playTime;

        public String getAuthorHeadPic() {
            return authorHeadPic;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getPlayTime() {
            return playTime;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getResource() {
            return resource;
        }

        public int getSubType() {
            return subType;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setAuthorHeadPic(String authorHeadPic) {
            this.authorHeadPic = authorHeadPic;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setPlayTime(String playTime) {
            this.playTime = playTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
