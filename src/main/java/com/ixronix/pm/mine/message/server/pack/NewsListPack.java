/*
 * Message-list request for the message center. MessagetApi fills BaseData with the SID, category,
 * page size, direction and both seqno bounds, and getTopid gives this query's fixed topic. All
 * values are held as strings, count and direction included.
 */
package com.ixronix.pm.mine.message.server.pack;

import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.DataInfo;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;

/**
 * 一个分类的消息列表，按 seqno 翻页：direction 0 首页，1 比 strseqno 新的，-1 比 endseqno 旧的。
 */
public class NewsListPack extends BasePack {

    /** Topic id of the message-list query (the first commit names none; the back-end stand-in answers this one). */
    public static final String TOPID = "103202";

    @Override
    public void setData(DataInfo data) {
        // Any DataInfo is accepted; MessagetApi passes this class's BaseData.
        this.data = data;
    }

    @Override
    public String getTopid() {
        // Same constant for every instance.
        return TOPID;
    }

    /**
     * BaseData has no defaults, so a field that is never set stays null. getMessageList copies
     * every argument, even the seqno the chosen direction does not use.
     */
    public static class BaseData extends DataInfo {
        private String sid;       // 会话标识
        private String type;      // 消息类型
        private String subtype;   // 消息子类型
        private String count;     // 每页条数
        private String direction; // 0 首页，1 更新的，-1 更旧的
        private String strseqno;  // 最新一条的 seqno（direction 1）
        private String endseqno;  // 最旧一条的 seqno（direction -1）

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubtype() {
            return subtype;
        }

        public void setSubtype(String subtype) {
            this.subtype = subtype;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getStrseqno() {
            return strseqno;
        }

        public void setStrseqno(String strseqno) {
            // strseqno and endseqno are set separately; direction decides which one the request
            // relies on.
            this.strseqno = strseqno;
        }

        public String getEndseqno() {
            return endseqno;
        }

        public void setEndseqno(String endseqno) {
            this.endseqno = endseqno;
        }
    }
}
