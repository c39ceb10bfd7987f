/*
 * Category request for the message center. Its data holds only the SID, and getTopid returns the
 * constant topic of this query.
 */
package com.ixronix.pm.mine.message.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * 消息中心：各消息分类的最新一条与未读数。
 */
public class NewsCategoryPack extends BasePack {

    /** Topic id of the message-category query (the first commit names none; the back-end stand-in answers this one). */
    public static final String TOPID = "103201";

    @Override
    public void setData(DataInfo data) {
        // Takes any DataInfo; MessagetApi hands it a BaseData carrying the SID.
        this.data = data;
    }

    @Override
    public String getTopid() {
        // Same value for every instance.
        return TOPID;
    }

    public static class BaseData extends DataInfo {
        private String sid; // 会话标识

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }
}
