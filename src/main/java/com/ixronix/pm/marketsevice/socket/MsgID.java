/*
 * Immutable tag for a quote message: an exchange code, a link type and a screen id, each copied
 * into several same-valued fields so code can read whichever name it uses.
 */
package com.ixronix.pm.marketsevice.socket;

/**
 * 报文标识: the exchange code of a quote message (9203, 9414, ...), the link it travels on (14001 short link
 * for requests, 17001 long link for register, heartbeat and pushes) and the screen id that tells apart the
 * screens sharing the socket. A reply carries the MsgID of its request; a push gets one built from its header.
 */
public class MsgID {
    /** 链路类型: 14001 短链接, 17001 长链接 */
    public final int linkType;
    /** 交易码: the exchange code under the names the screens read it by. */
    public final int code, exchCode, msgCode, msgType, type;
    /** 屏幕编号: the screen id, 0 when the request names none, under the names the screens read it by. */
    public final int screenId, requestId, requestNo, requestType, seqNo, serialNo, msgNo, channel, serviceId,
            source, sourceType, port, tag;

    /**
     * Leaves every screen id alias at 0.
     */
    public MsgID(int exchCode, int linkType) {
        this(exchCode, linkType, 0);
    }

    public MsgID(int exchCode, int linkType, int screenId) {
        // Chained assignment gives all five code aliases the same value; they can never differ.
        this.code = this.exchCode = this.msgCode = this.msgType = this.type = exchCode;
        this.linkType = linkType;
        this.screenId = this.requestId = this.requestNo = this.requestType = this.seqNo = this.serialNo
                = this.msgNo = this.channel = this.serviceId = this.source = this.sourceType = this.port = this.tag = screenId;
    }

    /**
     * equals and hashCode stay Object's, so two MsgIDs with equal values are still distinct map
     * keys.
     */
    @Override
    public String toString() {
        // Reads like 9203/14001/5, or 9403/17001/0 for the two-argument constructor.
        return exchCode + "/" + linkType + "/" + screenId;
    }
}
