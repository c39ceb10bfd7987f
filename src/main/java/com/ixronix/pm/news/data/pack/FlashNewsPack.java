/*
 * Builds the request pack for the flash-news feed: setData stores the DataInfo in the inherited
 * data field, and getTopid returns the fixed topic id "100514". The nested BaseData carries the
 * newsid, pagesize and pagetag strings sent with the pack.
 */
package com.ixronix.pm.news.data.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @Description:    快讯
 */

public class FlashNewsPack extends BasePack {
    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "100514";
    }

    public static class BaseData extends DataInfo {
        private String newsid;
        /**
         * Page size is held as a string, so callers convert numbers before calling setPagesize.
         */
        private String pagesize;
        private String pagetag;

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getPagesize() {
            return pagesize;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public String getPagetag() {
            return pagetag;
        }

        public void setPagetag(String pagetag) {
            this.pagetag = pagetag;
        }
    }
}
