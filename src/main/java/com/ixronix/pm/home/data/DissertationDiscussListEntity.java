/*
 * Holds one fastjson-decoded page of discussion posts. The outer object carries the server's
 * "systime" string and the "list" array, and each array entry becomes a DissertationDiscussEntity
 * with its own button and result arrays. ButtonEntity and ResultEntity are static nested types, so
 * fastjson can build them on their own, while DissertationDiscussEntity is an inner class bound to
 * an enclosing list instance. All four types are Serializable, so a decoded page can be passed
 * whole, and getters and setters are their only logic.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class DissertationDiscussListEntity implements Serializable {
    /**
     * Kept as the raw string from the "systime" key; nothing in this class parses it into a date
     * or number.
     */
    @JSONField(name = "systime")
    private String sysTime;
    /**
     * Stays null when the "list" key is absent, while an empty JSON array gives an empty list, so
     * callers can tell the two cases apart.
     */
    @JSONField(name = "list")
    private List<DissertationDiscussEntity> dissertationDiscussEntities;

    public List<DissertationDiscussEntity> getDissertationDiscussEntities() {
        return dissertationDiscussEntities;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setDissertationDiscussEntities(List<DissertationDiscussEntity> dissertationDiscussEntities) {
        this.dissertationDiscussEntities = dissertationDiscussEntities;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    /**
     * One result row of a post; every field is a String, so any numeric or ordered meaning of
     * level or result is left to callers.
     */
    @Keep
    public static class ResultEntity implements Serializable {
        @JSONField(name = "direction")
        private String direction;
        @JSONField(name = "forecast")
        private String forecast;
        @JSONField(name = "front")
        private String front;
        @JSONField(name = "level")
        private String level;
        @JSONField(name = "result")
        private String result;

        public String getDirection() {
            return direction;
        }

        public String getForecast() {
            return forecast;
        }

        public String getFront() {
            return front;
        }

        public String getLevel() {
            return level;
        }

        public String getResult() {
            return result;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setForecast(String forecast) {
            this.forecast = forecast;
        }

        public void setFront(String front) {
            this.front = front;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Pairs an int option code with its text; the key matches the name of
     * DissertationDiscussEntity.option, but nothing here links the two values.
     */
    @Keep
    public static class ButtonEntity implements Serializable {
        /**
         * A primitive int, so a missing "option" key reads as 0 rather than null.
         */
        @JSONField(name = "option")
        private int option;
        @JSONField(name = "text")
        private String text;

        public int getOption() {
            return option;
        }

        public String getText() {
            return text;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing
     * DissertationDiscussListEntity, so it cannot be created without one, and Java serialization
     * of an entry also writes that enclosing object.
     */
    @Keep
    public class DissertationDiscussEntity implements Serializable {
        @JSONField(name = "id")
        private String id;
        @JSONField(name = "label")
        private String label;
        @JSONField(name = "title")
        private String title;
        @JSONField(name = "option")
        private int option;
        /**
         * Short, long and onlooker counts are primitive ints, so a missing key reads as 0;
         * userCount below is a String, so its absence reads as null instead.
         */
        @JSONField(name = "shortcount")
        private int shortCount;
        @JSONField(name = "longcount")
        private int longCount;
        @JSONField(name = "lookoncount")
        private int lookOnCount;
        @JSONField(name = "usercount")
        private String userCount;
        @JSONField(name = "pubtime")
        private String pubTime;
        @JSONField(name = "endtime")
        private String endTime;
        /**
         * type and subType are plain ints; no meaning is assigned to their values in this class.
         */
        @JSONField(name = "type")
        private int type;
        @JSONField(name = "subtype")
        private int subType;
        /**
         * Both nested lists stay null when their keys are absent, so a loop over them needs a null
         * check first.
         */
        @JSONField(name = "buttonlist")
        private List<ButtonEntity> buttonEntities;
        @JSONField(name = "resultlist")
        private List<ResultEntity> resultEntities;
        /**
         * Has no JSONField annotation, unlike the outer sysTime bound to "systime", so fastjson
         * binds it by its property name; if the page time is to appear on each entry, some caller
         * has to copy it in through setSysTime.
         */
        private String sysTime;

        public List<ButtonEntity> getButtonEntities() {
            return buttonEntities;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public int getLongCount() {
            return longCount;
        }

        public int getLookOnCount() {
            return lookOnCount;
        }

        public int getOption() {
            return option;
        }

        public String getPubTime() {
            return pubTime;
        }

        public List<ResultEntity> getResultEntities() {
            return resultEntities;
        }

        public int getShortCount() {
            return shortCount;
        }

        public int getSubType() {
            return subType;
        }

        public String getSysTime() {
            return sysTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUserCount() {
            return userCount;
        }

        public void setButtonEntities(List<ButtonEntity> buttonEntities) {
            this.buttonEntities = buttonEntities;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLongCount(int longCount) {
            this.longCount = longCount;
        }

        public void setLookOnCount(int lookOnCount) {
            this.lookOnCount = lookOnCount;
        }

        public void setOption(int option) {
            this.option = option;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setResultEntities(List<ResultEntity> resultEntities) {
            this.resultEntities = resultEntities;
        }

        public void setShortCount(int shortCount) {
            this.shortCount = shortCount;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setSysTime(String sysTime) {
            this.sysTime = sysTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCount(String userCount) {
            this.userCount = userCount;
        }
    }
}
