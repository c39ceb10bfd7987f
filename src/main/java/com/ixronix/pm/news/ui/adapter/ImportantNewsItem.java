/*
 * Wraps one row of a multi-type list as either a news entity or a banner ad, tagged with an item
 * type that the list adapter reads through getItemType to pick the row layout. Each constructor
 * fills only the field matching its argument and leaves the other null.
 */
package com.ixronix.pm.news.ui.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.news.data.entity.NewsEntity;

@Keep
public class ImportantNewsItem implements MultiItemEntity {

    /**
     * Type value for rows that carry a NewsEntity; AD marks rows that carry a BannerAdEntity.
     */
    public static final int IMPORTANT_NEWS = 1;
    public static final int AD = 2;
    private int itemType;
    private NewsEntity newsEntity;
    private BannerAdEntity bannerAdEntity;

    public BannerAdEntity getBannerAdEntity() {
        return bannerAdEntity;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public NewsEntity getNewsEntity() {
        return newsEntity;
    }

    public void setBannerAdEntity(BannerAdEntity bannerAdEntity) {
        this.bannerAdEntity = bannerAdEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewsEntity(NewsEntity newsEntity) {
        this.newsEntity = newsEntity;
    }

    public ImportantNewsItem(int type, NewsEntity entity) {
        itemType = type;
        newsEntity = entity;
    }

    public ImportantNewsItem(int type, BannerAdEntity entity) {
        itemType = type;
        bannerAdEntity = entity;
    }

    /**
     * Leaves itemType at 0, which matches neither constant, until setItemType is called.
     */
    public ImportantNewsItem() {
    }


}
