/*
 * Wraps one received message with its MsgID. Every alias field points at the same id and the same
 * array, so either name reads the same data.
 */
package com.ixronix.pm.marketsevice.socket.bean;

import com.ixronix.pm.marketsevice.socket.MsgID;

/**
 * 收到的应答或推送: the message without its net head (52-byte reply header and LFV body), which the
 * services' parseRspMsg reads, and the id of the request it answers (or, for a push, one built from its header).
 */
public class ResponseBean {
    /** 报文标识; msgID is the same object */
    public final MsgID msgId, msgID;
    /** 应答报文; data and content are the same array */
    public final byte[] body, data, content;

    public ResponseBean(MsgID msgId, byte[] message) {
        this.msgId = this.msgID = msgId;
        // The array is stored, not copied, so writing through one alias changes what the others
        // show.
        this.body = this.data = this.content = message;
    }
}
