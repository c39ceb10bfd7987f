/*
 * Describes one message in a message list: a summary row (time, title, content and subtype), a
 * seqno that MessageListPresenter uses as a paging cursor, and an ExtData block. ExtData carries
 * type-specific details such as trade amounts, comment or share IDs, or trade-reminder settings.
 * The class implements MultiItemEntity so a multi-type list adapter can read getItemType to choose
 * a row layout. @Keep stops code shrinking from renaming these members, which keeps the JSON keys
 * matching the field names.
 */
package com.ixronix.pm.mine.message.data;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 消息实体类
 */
@Keep
public class MessageEntity implements MultiItemEntity {

    /**
     * These are the only itemType values defined here. An int field that is never set reads as 0,
     * which matches neither constant.
     */
    public final static int SUBSCRIBE_SUCCESS = 1; //订阅结果类型数据
    public final static int SUBSCRIBE_DEAL = 2; //订阅成交类型消息

    private int itemType;

    private String addtime; //时间
    private String content; //消息简要
    private String subtype; //消息子类型
    private String title; //标题
    /**
     * MessageListPresenter reads the seqno of the first and last entries of each page and sends
     * them back as cursors to fetch further pages.
     */
    private String seqno; //消息seqno（查询历史消息列表使用）
    /**
     * Null when the message carries no extension data, so callers must check it before reading
     * trade or reminder fields.
     */
    private ExtData extdata; //扩展字段

    /**
     * The multi-type adapter calls this for each row, and the returned value decides which layout
     * binds this entity.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public ExtData getExtdata() {
        return extdata;
    }

    public void setExtdata(ExtData extdata) {
        this.extdata = extdata;
    }

    /**
     * A non-static inner class, so every ExtData instance is tied to an enclosing MessageEntity
     * and cannot be constructed without one. Most fields apply only to some message kinds; the
     * rest stay null, or 0 for price and count.
     */
    @Keep
    public class ExtData {
        private String exchprice; //成交金额
        private String exchtype; //成交操作类型：0 买入，1 卖出，2 赎回，3 续费
        private String src; //如果是直播间先买内容，这个就是讲师的微信号
        private String vid; //如果是直播间先买内容，这个就是视频号
        /**
         * Kept as a double, unlike the string-typed exchprice and exchnum, so an absent value
         * reads as 0.0 rather than null.
         */
        private double price; //如果是直播间先买内容，这个就是产品价格
        private String link; //详情跳转链接
        private String headpic; //头像，买入或者卖出有可能为空
        private String nickname; //微信昵称，买入或者卖出有可能为空
        private String commentid; //点赞订阅，评论ID
        private String shareid; //点赞订阅，分享ID
        private String quoteid; //点赞订阅，原文报价所属信评点评ID
        private String quotetype; //点赞订阅，原文报价所属信评点评类型，1信评 2点评 3资讯
        private String invalidtime; //交易提醒失效时间
        private String exchtime; //成交时间
        /**
         * Kept as a String code, so compare it against "3" through "8" as text, not as numbers.
         */
        private String period; //交易提醒周期，3-日 4-周 5-月 6-季 7-半年 8-年
        /**
         * Defaults to 0 when absent, which cannot be told apart from an explicit zero count.
         */
        private int count; //交易提醒次数
        private String policyid; //策略卡片交易提醒查看的理财策略 id
        /**
         * The JSON keys are all lowercase. These annotations map begindate and enddate onto the
         * camelCase fields, while the other fields match their keys by using the same name.
         */
        @JSONField(name = "begindate")private String beginDate; //交易提醒起始日期
        @JSONField(name = "enddate")private String endDate; //交易提醒终止日期
        private String endtime; //交易提醒结束时间 18:15 表示 18 点 15 分
        private String remark; //交易提醒的备注
        private String content; //交易提醒内容
        private String exchnum; //交易金额或份额
        private String productcode; //所属产品 code

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getCommentid() {
            return commentid;
        }

        public void setCommentid(String commentid) {
            this.commentid = commentid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getExchnum() {
            return exchnum;
        }

        public void setExchnum(String exchnum) {
            this.exchnum = exchnum;
        }

        public String getExchprice() {
            return exchprice;
        }

        public void setExchprice(String exchprice) {
            this.exchprice = exchprice;
        }

        public String getExchtime() {
            return exchtime;
        }

        public void setExchtime(String exchtime) {
            this.exchtime = exchtime;
        }

        public String getExchtype() {
            return exchtype;
        }

        public void setExchtype(String exchtype) {
            this.exchtype = exchtype;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getInvalidtime() {
            return invalidtime;
        }

        public void setInvalidtime(String invalidtime) {
            this.invalidtime = invalidtime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPolicyid() {
            return policyid;
        }

        public void setPolicyid(String policyid) {
            this.policyid = policyid;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProductcode() {
            return productcode;
        }

        public void setProductcode(String productcode) {
            this.productcode = productcode;
        }

        public String getQuoteid() {
            return quoteid;
        }

        public void setQuoteid(String quoteid) {
            this.quoteid = quoteid;
        }

        public String getQuotetype() {
            return quotetype;
        }

        public void setQuotetype(String quotetype) {
            this.quotetype = quotetype;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShareid() {
            return shareid;
        }

        public void setShareid(String shareid) {
            this.shareid = shareid;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

    }
}
