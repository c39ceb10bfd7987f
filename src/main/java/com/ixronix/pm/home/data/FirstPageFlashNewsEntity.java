/*
 * Decodes a block of flash news items with fastjson. The outer object holds a change time, a count
 * and the "datalist" array, and each element of that array becomes a FlashNewsEntity. Both types
 * are @Keep and Serializable and contain only getters and setters.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class FirstPageFlashNewsEntity implements Serializable {
    @JSONField(name = "changetime")
    private String changeTime;
    /**
     * Read from its own "count" key, not computed from the list, so nothing here keeps it equal to
     * the size of flashNewsEntities; a missing key gives 0.
     */
    @JSONField(name = "count")
    private int count;
    /**
     * The JSON key is "datalist" even though the field is named after flash news; renaming the
     * field leaves decoding unchanged, but changing the annotation's name does not.
     */
    @JSONField(name = "datalist")
    private List<FlashNewsEntity> flashNewsEntities;

    public String getChangeTime() {
        return changeTime;
    }

    public int getCount() {
        return count;
    }

    public List<FlashNewsEntity> getFlashNewsEntities() {
        return flashNewsEntities;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlashNewsEntities(List<FlashNewsEntity> flashNewsEntities) {
        this.flashNewsEntities = flashNewsEntities;
    }

    /**
     * Non-static inner class, so every item holds a reference to an enclosing
     * FirstPageFlashNewsEntity and is serialized along with it.
     */
    @Keep
    public class FlashNewsEntity implements Serializable {
        @JSONField(name = "author")
        private String author;
        @JSONField(name = "authorpic")
        private String authorPic;
        @JSONField(name = "endtime")
        private String endTime;
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "level")
        private String level;
        @JSONField(name = "pic")
        private String pic;
        @JSONField(name = "pubtime")
        private String pubTime;
        @JSONField(name = "title")
        private String title;
        /**
         * Unlike the headline item's view count, this one is a String, so a missing key gives null
         * and any arithmetic needs parsing first.
         */
        @JSONField(name = "viewcount")
        private String viewCount;

        public String getAuthor() {
            return author;
        }

        public String getAuthorPic() {
            return authorPic;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getPic() {
            return pic;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorPic(String authorPic) {
            this.authorPic = authorPic;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }
    }
}
