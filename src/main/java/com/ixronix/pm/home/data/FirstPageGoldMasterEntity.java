/*
 * Decodes a counted list of user entries with fastjson: "count" and the "datalist" array sit on
 * the outer object, and each array element becomes a GoldMasterEntity holding one user's values.
 * Fields and accessors make up all of the logic.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

@Keep
public class FirstPageGoldMasterEntity implements Serializable {
    /**
     * Taken from the JSON as sent and not derived from the size of the list.
     */
    @JSONField(name = "count")
    private int count;
    @JSONField(name = "datalist")
    private List<GoldMasterEntity> goldMasterEntityEntities;

    public int getCount() {
        return count;
    }

    public List<GoldMasterEntity> getGoldMasterEntityEntities() {
        return goldMasterEntityEntities;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoldMasterEntityEntities(List<GoldMasterEntity> goldMasterEntityEntities) {
        this.goldMasterEntityEntities = goldMasterEntityEntities;
    }

    /**
     * Non-static inner class, so each entry keeps a reference to its enclosing
     * FirstPageGoldMasterEntity.
     */
    @Keep
    public class GoldMasterEntity implements Serializable {
        /**
         * Decoded as a double, so a JSON number with a fraction keeps it; a missing key gives 0.0.
         */
        @JSONField(name = "compound")
        private double compound;
        /**
         * The snake_case keys "fans_num" and "rank_flag" reach these camelCase fields only through
         * the annotations.
         */
        @JSONField(name = "fans_num")
        private int fansNum;
        @JSONField(name = "headpic")
        private String headPic;
        @JSONField(name = "nickname")
        private String nickName;
        @JSONField(name = "rank_flag")
        private int rankFlag;
        @JSONField(name = "shareid")
        private String shareId;

        public double getCompound() {
            return compound;
        }

        public int getFansNum() {
            return fansNum;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getNickName() {
            return nickName;
        }

        public int getRankFlag() {
            return rankFlag;
        }

        public String getShareId() {
            return shareId;
        }

        public void setCompound(double compound) {
            this.compound = compound;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRankFlag(int rankFlag) {
            this.rankFlag = rankFlag;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }
    }
}
