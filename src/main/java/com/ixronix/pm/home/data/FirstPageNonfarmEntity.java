/*
 * Decodes one topic block from JSON with fastjson into a flat, Serializable bean. It holds text
 * and picture fields, author data, timing strings, vote fields, two links and a nested
 * NonfarmStyleEntity taken from the "style" key. It has no nested class and no logic beyond
 * getters and setters.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

@Keep
public class FirstPageNonfarmEntity implements Serializable {
    @JSONField(name = "level")
    private String level;
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "pic")
    private String pic;
    /**
     * Decoded as a nested object and null when "style" is absent, so callers check it before
     * reading from it.
     */
    @JSONField(name = "style")
    private NonfarmStyleEntity nonfarmStyleEntity;
    /**
     * viewCount and enterCount arrive as Strings, while longNum and shortNum are ints, so a
     * missing key shows up as null for the first pair and 0 for the second.
     */
    @JSONField(name = "viewcount")
    private String viewCount;
    @JSONField(name = "entercount")
    private String enterCount;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "voteoption")
    private String voteOption;
    /**
     * A String here, while DissertationDiscussEntity and HeadLineNewsEntity hold their subtype as
     * an int, so comparisons on this one use equals rather than ==.
     */
    @JSONField(name = "subtype")
    private String subType;
    @JSONField(name = "endtime")
    private String endTime;
    /**
     * voteOption and voteNo are both kept as Strings, not numbers.
     */
    @JSONField(name = "voteno")
    private String voteNo;
    @JSONField(name = "longnum")
    private int longNum;
    @JSONField(name = "shortnum")
    private int shortNum;
    @JSONField(name = "resultlink")
    private String resultLink;
    /**
     * The field discussLink is filled from the plain "link" key, separate from "resultlink" above;
     * look for "link" when tracing it in server data.
     */
    @JSONField(name = "link")
    private String discussLink;
    /**
     * Kept as the raw string; nothing here parses it into a color value.
     */
    @JSONField(name = "textcolor")
    private String textColor;
    @JSONField(name = "pubtime")
    private String pubTime;
    @JSONField(name = "author")
    private String author;
    @JSONField(name = "authorpic")
    private String authorPic;

    public String getAuthor() {
        return author;
    }

    public String getAuthorPic() {
        return authorPic;
    }

    public String getDiscussLink() {
        return discussLink;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnterCount() {
        return enterCount;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public int getLongNum() {
        return longNum;
    }

    public NonfarmStyleEntity getNonfarmStyleEntity() {
        return nonfarmStyleEntity;
    }

    public String getPic() {
        return pic;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getResultLink() {
        return resultLink;
    }

    public int getShortNum() {
        return shortNum;
    }

    public String getSubType() {
        return subType;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getVoteNo() {
        return voteNo;
    }

    public String getVoteOption() {
        return voteOption;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorPic(String authorPic) {
        this.authorPic = authorPic;
    }

    public void setDiscussLink(String discussLink) {
        this.discussLink = discussLink;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnterCount(String enterCount) {
        this.enterCount = enterCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLongNum(int longNum) {
        this.longNum = longNum;
    }

    public void setNonfarmStyleEntity(NonfarmStyleEntity nonfarmStyleEntity) {
        this.nonfarmStyleEntity = nonfarmStyleEntity;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setResultLink(String resultLink) {
        this.resultLink = resultLink;
    }

    public void setShortNum(int shortNum) {
        this.shortNum = shortNum;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteNo(String voteNo) {
        this.voteNo = voteNo;
    }

    public void setVoteOption(String voteOption) {
        this.voteOption = voteOption;
    }
}
