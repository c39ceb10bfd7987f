/*
 * Request pack for the notice list query, where BaseData holds an id plus paging values.
 * NoticeTask passes this pack to NoticeRequest, which serializes and sends it.
 */
package com.ixronix.pm.home.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * @description: 公告列表查询
 */

public class NoticePack extends BasePack {


    /**
     * All three fields are strings, so a page size such as 20 is set as "20"; fields that are
     * never set stay null.
     */
    public static class BaseData extends DataInfo {
        private String id;
        private String pagesize;
        private String pagetag;

        public String getId() {
            return id;
        }

        public String getPagesize() {
            return pagesize;
        }

        public String getPagetag() {
            return pagetag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setPagetag(String pagetag) {
            this.pagetag = pagetag;
        }
    }

    @Override
    public void setData(DataInfo data) {
        this.data = data;
    }

    @Override
    public String getTopid() {
        return "100510";
    }
}
