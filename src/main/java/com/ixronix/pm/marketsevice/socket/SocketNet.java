/*
 * Defines one socket link's wire format and endpoint: an 8-byte decimal length header, a 10-byte
 * network id, then the body, optionally 3DES-encrypted. The header length counts the id plus the
 * body, so a reader takes 8 bytes, parses them with getMsgBodyLen, reads that many bytes and
 * strips the id with wipeOffNetHead. The key, exchange-code and screen-id readers use fixed body
 * offsets, the same for requests and replies, so the two can be matched. The link type picks the
 * server address from SocketManager.
 */
package com.ixronix.pm.marketsevice.socket;

import com.ixronix.pm.marketsevice.business.M9403Service;
import com.ixronix.pm.marketsevice.security.DESede;
import com.ixronix.pm.marketsevice.security.SSLConstant;
import com.ixronix.pm.marketsevice.utils.CommUtil;
import com.ylink.transfer.mobilemsg.common.uitls.MsgUtil;

import java.net.InetSocketAddress;
import java.util.List;

public class SocketNet {

    private int linkType;
    /**
     * Only the two-argument constructor sets this; otherwise encrypt and decrypt pass bytes
     * through unchanged.
     */
    private boolean encrypted;
    public String netHeadId = "";

    public SocketNet(int linkType) {
        this.linkType = linkType;
    }

    public SocketNet(int linkType,boolean encrypted) {
        this.linkType = linkType;
        this.encrypted = encrypted;
    }

    public int getMsgHeadLen() {
        return 8;
    }

    public int getMsgBodyLen(byte [] head) throws Exception {
        // The header holds decimal digits such as "00000060"; anything else throws
        // NumberFormatException.
        return Integer.parseInt(new String(head));
    }

    public byte[] decrypt(byte[] clearText) throws Exception {
            if(encrypted)
                return DESede.decrypt(MsgUtil.StringToBytes("DESEDE_KEY_PLACEHOLDER_1"), SSLConstant.IV.getBytes(),clearText);
            else
                return clearText;
    }

    public byte[] encrypt(byte[] cipherText) throws Exception {
        if(encrypted)
            return DESede.encrypt(MsgUtil.StringToBytes("DESEDE_KEY_PLACEHOLDER_1"), SSLConstant.IV.getBytes(),cipherText);
        else
            return cipherText;
    }

    /**
     * 8位长度头 + 10位网络标识 + 报文体
     */
    public byte[] addNetHead(byte[] dataMsg) throws Exception {
        // A 50-byte body gives a 68-byte array whose length field holds 60, which is the id plus
        // the body.
        int length = dataMsg.length;

        byte[] netHeadAndMsg = new byte[length + 8 + 10];

        byte[] msgLenCmd = CommUtil.FILL((length + 10) + "", '0', 8, 1).getBytes();

        String netIdCmd = CommUtil.FILL(netHeadId, '0', 10, 1);

        System.arraycopy(msgLenCmd, 0, netHeadAndMsg, 0, 8);
        System.arraycopy(MsgUtil.StringToBytes(netIdCmd), 0,
                netHeadAndMsg, 8, 10);
        System.arraycopy(dataMsg, 0,
                netHeadAndMsg, 18, dataMsg.length);
        return netHeadAndMsg;
    }

    public byte[] wipeOffNetHead(byte[] netHeadAndMsg) throws Exception {
        // Removes the 10-byte id, so the input must start just after the 8-byte length header.
        byte[] msg = new byte[netHeadAndMsg.length - 10];
        System.arraycopy(netHeadAndMsg,
                10, msg, 0, msg.length);
        return msg;
    }


    public String getReqMsgKey(byte[] msg) throws Exception {
        // Bytes 0–7 and 9–12, skipping byte 8, joined by a colon and decoded with the platform
        // charset; replies use the same offsets, so their keys match the requests.
        return new String(msg, 0, 8) + ":" + new String(msg, 9, 4);
    }

    public String getRspMsgKey(byte[] data) throws Exception {
        return getReqMsgKey(data);
    }

    public String getReqExchCode(byte[] msg) throws Exception {
        return new String(msg, 9, 4);
    }

    public String getRspExchCode(byte[] msg) throws Exception {
        return getReqExchCode(msg);
    }

    public String getReqScreenId(byte[] msg) throws Exception {
        // Screen id is the 4 bytes at offset 28.
        return new String(msg, 28, 4);
    }

    public String getRspScreenId(byte[] rspAllContent) throws Exception {
        return getReqScreenId(rspAllContent);
    }

    public byte[] getHeartMsg() throws Exception {
        // Builds a new heartbeat body on every call, separate from SocketManager's cached 9403
        // request.
        return new M9403Service().reqMsgToBytes();
    }

    public List<InetSocketAddress> getServerAddr() throws Exception {
        // The short link uses the market port and the long link the broadcast port.
        if (getIsShortLink()) {
            List<InetSocketAddress> serverAddrList = SocketManager.getInstance().getQuoAddrList();
            return serverAddrList;
        } else {
            List<InetSocketAddress> serverAddrList = SocketManager.getInstance().getMsgAddrList();
            return serverAddrList;
        }
    }

    public boolean getIsShortLink() {
        return linkType == 14001;
    }
}
