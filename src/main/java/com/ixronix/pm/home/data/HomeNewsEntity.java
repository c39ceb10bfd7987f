/*
 * Groups the home page response, which fastjson fills block by block from the JSON keys: a flash
 * news block, four NewsEntity blocks, a topic block and a block of user entries. Any block whose
 * key is missing stays null, so callers check each getter's result separately.
 */
package com.ixronix.pm.home.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.ixronix.pm.news.data.entity.NewsEntity;

@Keep
public class HomeNewsEntity  {
    @JSONField(name = "flashnews")
    private FirstPageFlashNewsEntity flashNewsEntity;
    /**
     * Field names differ from their keys: "keynews" fills important, "newtopic" fills
     * specialEntity, "policy" fills strategy and "rankwins" fills goldMasterEntity, so the
     * annotation decides where each block lands.
     */
    @JSONField(name = "keynews")
    private NewsEntity important;
    @JSONField(name = "newtopic")
    private FirstPageNonfarmEntity specialEntity;
    @JSONField(name = "policy")
    private NewsEntity strategy;
    @JSONField(name = "daily")
    private NewsEntity daily;
    @JSONField(name = "weekly")
    private NewsEntity weekly;
    @JSONField(name = "rankwins")
    private FirstPageGoldMasterEntity goldMasterEntity;

    public NewsEntity getDaily() {
        return daily;
    }

    public FirstPageFlashNewsEntity getFlashNewsEntity() {
        return flashNewsEntity;
    }

    public FirstPageGoldMasterEntity getGoldMasterEntity() {
        return goldMasterEntity;
    }

    public NewsEntity getImportant() {
        return important;
    }

    public FirstPageNonfarmEntity getSpecialEntity() {
        return specialEntity;
    }

    public NewsEntity getStrategy() {
        return strategy;
    }

    public NewsEntity getWeekly() {
        return weekly;
    }

    public void setDaily(NewsEntity daily) {
        this.daily = daily;
    }

    public void setFlashNewsEntity(FirstPageFlashNewsEntity flashNewsEntity) {
        this.flashNewsEntity = flashNewsEntity;
    }

    public void setGoldMasterEntity(FirstPageGoldMasterEntity goldMasterEntity) {
        this.goldMasterEntity = goldMasterEntity;
    }

    public void setImportant(NewsEntity important) {
        this.important = important;
    }

    public void setSpecialEntity(FirstPageNonfarmEntity specialEntity) {
        this.specialEntity = specialEntity;
    }

    public void setStrategy(NewsEntity strategy) {
        this.strategy = strategy;
    }

    public void setWeekly(NewsEntity weekly) {
        this.weekly = weekly;
    }
}
