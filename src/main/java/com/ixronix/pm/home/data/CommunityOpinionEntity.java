/*
 * Parses a community opinions payload with fastjson into an active string, a master community URL
 * and a list of opinion entries. @JSONField maps the lowercase or snake-case JSON keys to
 * camel-case fields. All values, counts included, stay strings, so callers parse them themselves.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class CommunityOpinionEntity implements Serializable {

    @JSONField(name = "active")
    private String active;

    @JSONField(name = "master_community_url")
    private String masterCommunityUrl;

    /**
     * This field is package-private, unlike the other fields. It stays null when the opinions key
     * is absent.
     */
    @JSONField(name = "opinions")
    List<OpinionsEntity> opinionsEntities;


    public String getActive() {
        return active;
    }

    public String getMasterCommunityUrl() {
        return masterCommunityUrl;
    }

    public List<OpinionsEntity> getOpinionsEntities() {
        return opinionsEntities;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setMasterCommunityUrl(String masterCommunityUrl) {
        this.masterCommunityUrl = masterCommunityUrl;
    }

    public void setOpinionsEntities(List<OpinionsEntity> opinionsEntities) {
        this.opinionsEntities = opinionsEntities;
    }

    /**
     * A non-static inner class: every instance holds a reference to an enclosing
     * CommunityOpinionEntity, so code constructing one needs an outer instance.
     */
    @Keep
    public class OpinionsEntity implements Serializable {
        @JSONField(name = "shareid")
        private String shareId;


        @JSONField(name = "id")
        private String id;


        /**
         * quotenum is stored as the raw string, with no numeric parsing or validation.
         */
        @JSONField(name = "quotenum")
        private String quoteNum;


        @JSONField(name = "headpic")
        private String headPic;


        @JSONField(name = "content")
        private String content;


        @JSONField(name = " master_view_info_url")
        private String masterViewInfoUrl;

        public String getContent() {
            return content;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getId() {
            return id;
        }

        public String getMasterViewInfoUrl() {
            return masterViewInfoUrl;
        }

        public String getQuoteNum() {
            return quoteNum;
        }

        public String getShareId() {
            return shareId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMasterViewInfoUrl(String masterViewInfoUrl) {
            this.masterViewInfoUrl = masterViewInfoUrl;
        }

        public void setQuoteNum(String quoteNum) {
            this.quoteNum = quoteNum;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }

}
