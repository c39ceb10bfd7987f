/*
 * List entry for a multi-type adapter that is either a section heading or an indicator row, chosen
 * by itemType, which getItemType reports to the adapter. The two constructors fill separate
 * fields, so a heading has a null indicator name and params, and a row has a null title.
 */
package com.ixronix.pm.market.data;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class Index implements MultiItemEntity {

    /**
     * Intended values for itemType; neither constructor checks that the value passed is one of
     * them.
     */
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int indexType;
    private String indexName;
    private String indexParams;
    private boolean isShowDivider;
    private String title;

    private int itemType;

    public Index(int itemType, int indexType, String indexName, String indexParams, boolean isShowDivider) {
        this.itemType = itemType;
        this.indexType = indexType;
        this.indexName = indexName;
        this.indexParams = indexParams;
        this.isShowDivider = isShowDivider;
    }

    /**
     * Heading constructor: indexType stays 0 and isShowDivider stays false.
     */
    public Index(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getIndexParams() {
        return indexParams;
    }

    public int getIndexType() {
        return indexType;
    }

    /**
     * Required by MultiItemEntity; the adapter uses this value to pick the layout for this entry.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowDivider() {
        return isShowDivider;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setIndexParams(String indexParams) {
        this.indexParams = indexParams;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
