/*
 * Encodes a request as a 44-character space-padded text header followed by raw body bytes. toBytes
 * pads each field to its width with CommUtil.FILL and appends body. parse reads the same offsets
 * back and treats the remainder as body.
 */
package com.ixronix.pm.marketsevice.msg;

import com.ixronix.pm.marketsevice.utils.CommUtil;
import com.ylink.transfer.mobilemsg.common.uitls.MsgUtil;

/**
 * 移动端请求消息
 */

public class MobileReqMsgBase {
	/**
	 * 序列号
	 */
	public String seqNo = "";
	/**
	 * 标记
	 */
	public String flag = "";
	/**
	 * 交易类型
	 */
	public String exchCode = "";
	/**
	 * 报文方向
	 */
	public String direction = "";
	/**
	 * 业务类型
	 */
	public String bizType = "";
	/**
	 * 子业务类型
	 */
	public String subType = "";
	/**
	 * 用户ID
	 */
	public String userId = "";
	/**
	 * 屏幕编号
	 */
	public String screenId = "";
	/**
	 * 附加字段
	 */
	public String extra = "";
	/**
	 * 请求业务消息
	 */
	public byte[] body;

	/**
	 * 解析消息
	 * @param data
	 * @throws Exception
	 */
	public void parse(byte[] data) throws Exception {
		// Data shorter than 44 bytes makes arraycopy throw. The substrings assume ByteToString
		// returns at least 44 characters.
		byte[] head = new byte[44];
		System.arraycopy(data, 0, head, 0, 44);
		String msg = MsgUtil.ByteToString(head);
		// Offsets: seqNo 0-8, flag 8, exchCode 9-13, direction 13, bizType 14-16, subType 16-18,
		// userId 18-28, screenId 28-32, extra 32-44.
		seqNo = msg.substring(0, 8).trim();
		flag = msg.substring(8, 9).trim();
		exchCode = msg.substring(9, 13).trim();
		direction = msg.substring(13, 14).trim();
		bizType = msg.substring(14, 16).trim();
		subType = msg.substring(16, 18).trim();
		userId = msg.substring(18, 28).trim();
		screenId = msg.substring(28, 32).trim();
		extra = msg.substring(32, 44).trim();
		// Exactly 44 bytes of input gives an empty body.
		body = new byte[data.length - 44];
		System.arraycopy(data, 44, body, 0, data.length - 44);
	}

	/**
	 * 消息转二进制数据
	 * @return
	 */
	public byte[] toBytes() {
		// The widths 8+1+4+1+2+2+10+4+12 add up to 44 and match the offsets parse reads.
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
		// 合并转换
		byte[] head = MsgUtil.StringToBytes(new String(sb));
		// Reads body.length, so body must be assigned before calling.
		byte[] data = new byte[head.length + body.length];
		System.arraycopy(head, 0, data, 0, head.length);
		System.arraycopy(body, 0, data, head.length, body.length);
		return data;
	}
}
