/*
 * Carries one outgoing market request as an immutable pair: the encoded bytes and the id used to
 * match its reply.
 */
package com.ixronix.pm.marketsevice.socket.bean;

import com.ixronix.pm.marketsevice.socket.MsgID;

/**
 * 待发送的请求: the whole message (44-byte header and LFV body, before the net head is added) and its id,
 * which SocketManager routes by link type and SocketTask keeps until the reply arrives.
 */
public class RequestBean {
    /** 请求报文 */
    public final byte[] message;
    /** 报文标识 */
    public final MsgID msgId;

    /**
     * Keeps the caller's array as is.
     */
    public RequestBean(byte[] message, MsgID msgId) {
        this.message = message;
        this.msgId = msgId;
    }
}
