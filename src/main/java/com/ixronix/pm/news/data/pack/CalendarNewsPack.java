/*
 * Builds the request pack for the calendar feed: setData stores the DataInfo in the inherited data
 * field, and getTopid returns the fixed topic id "100516". The nested BaseData carries the
 * pagetag, publishdate and utime strings that are sent with the pack.
 */
package com.ixronix.pm.news.data.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @Description:    日历
 */

public class CalendarNewsPack extends BasePack {
    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "100516";
    }

    /**
     * All three fields are plain strings with no defaults, so any field the caller does not set
     * stays null.
     */
    public static class BaseData extends DataInfo {
        private String pagetag;
        private String publishdate;
        private String utime;

        public String getPagetag() {
            return pagetag;
        }

        public void setPagetag(String pagetag) {
            this.pagetag = pagetag;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public void setPublishdate(String publishdate) {
            this.publishdate = publishdate;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }
    }
}
