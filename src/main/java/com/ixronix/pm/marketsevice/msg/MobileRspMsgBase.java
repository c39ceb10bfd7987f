/*
 * Fixed-width response header: the nine request header fields plus an 8-character rspCode, 52
 * characters in all, followed by body bytes. parse and toBytes mirror each other's offsets. init
 * prepares a reply from a request header.
 */
package com.ixronix.pm.marketsevice.msg;

import com.ixronix.pm.marketsevice.utils.CommUtil;
import com.ylink.transfer.mobilemsg.common.uitls.Constant;
import com.ylink.transfer.mobilemsg.common.uitls.MsgUtil;

public class MobileRspMsgBase {
	public String seqNo = "";
	public String flag = "";
	public String exchCode = "";
	public String direction = "";
	public String bizType = "";
	public String subType = "";
	public String userId = "";
	public String screenId = "";
	public String extra = "";
	public String rspCode = Constant.RSP_CODE_SUCCEED;
	public byte[] body;

	/**
	 * Copies the identifying fields from the request and sets direction to "2", where request
	 * headers built by ServiceBase use "1". body is left untouched and must be set before toBytes.
	 */
	public void init(MobileReqMsgBase reqHead) {
		seqNo = reqHead.seqNo;
		flag = "1";
		exchCode = reqHead.exchCode;
		direction = "2";
		bizType = reqHead.bizType;
		subType = reqHead.subType;
		userId = reqHead.userId;
		screenId = reqHead.screenId;
		extra = reqHead.extra;
		rspCode = Constant.RSP_CODE_SUCCEED;
	}

	/**
	 * Needs at least 52 bytes, or arraycopy throws. rspCode sits at characters 44-52, after the
	 * same nine fields as the request header.
	 */
	public void parse(byte[] data) throws Exception {
		byte[] head = new byte[52];
		System.arraycopy(data, 0, head, 0, 52);
		String msg = MsgUtil.ByteToString(head);
		seqNo = msg.substring(0, 8).trim();
		flag = msg.substring(8, 9).trim();
		exchCode = msg.substring(9, 13).trim();
		direction = msg.substring(13, 14).trim();
		bizType = msg.substring(14, 16).trim();
		subType = msg.substring(16, 18).trim();
		userId = msg.substring(18, 28).trim();
		screenId = msg.substring(28, 32).trim();
		extra = msg.substring(32, 44).trim();
		rspCode = msg.substring(44, 52).trim();
		body = new byte[data.length - 52];
		System.arraycopy(data, 52, body, 0, data.length - 52);
	}

	/**
	 * rspCode is padded to 8 characters last, giving 52 in total to match parse.
	 */
	public byte[] toBytes() {
		StringBuffer sb = new StringBuffer();
		sb.append(CommUtil.FILL(seqNo, ' ', 8, 0));
		sb.append(CommUtil.FILL(flag, ' ', 1, 0));
		sb.append(CommUtil.FILL(exchCode, ' ', 4, 0));
		sb.append(CommUtil.FILL(direction, ' ', 1, 0));
		sb.append(CommUtil.FILL(bizType, ' ', 2, 0));
		sb.append(CommUtil.FILL(subType, ' ', 2, 0));
		sb.append(CommUtil.FILL(userId, ' ', 10, 0));
		sb.append(CommUtil.FILL(screenId, ' ', 4, 0));
		sb.append(CommUtil.FILL(extra, ' ', 12, 0));
		sb.append(CommUtil.FILL(rspCode, ' ', 8, 0));
		byte[] head = MsgUtil.StringToBytes(new String(sb));
		byte[] message = new byte[head.length + body.length];
		System.arraycopy(head, 0, message, 0, head.length);
		System.arraycopy(body, 0, message, head.length, body.length);
		return message;
	}

}
