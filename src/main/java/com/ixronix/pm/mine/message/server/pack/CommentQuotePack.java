/*
 * Quote-text request for the message center. MessagetApi fills a BaseData with the SID and seqnos,
 * and getTopid names the topic this pack is sent under.
 */
package com.ixronix.pm.mine.message.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * 社区消息引用的原文（信评、点评、资讯）内容，按逗号分隔的 seqno 一次查询多条。
 */
public class CommentQuotePack extends BasePack {

    /** Topic id of the quoted-text query (the first commit names none; the back-end stand-in answers this one). */
    public static final String TOPID = "103203";

    @Override
    public void setData(DataInfo data) {
        // Any DataInfo is accepted; MessagetApi passes this class's BaseData.
        this.data = data;
    }

    @Override
    public String getTopid() {
        // Fixed for every instance, so all quote queries share one topic.
        return TOPID;
    }

    public static class BaseData extends DataInfo {
        private String sid;
        private String seqnos; // 以逗号分隔

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSeqnos() {
            return seqnos;
        }

        public void setSeqnos(String seqnos) {
            this.seqnos = seqnos;
        }
    }
}
