/*
 * Request header type whose parse and toBytes simply delegate to MobileReqMsgBase.
 */
package com.ixronix.pm.marketsevice.msg;

/**
 * 移动端请求消息头部
 */

public class MobileReqHead extends MobileReqMsgBase {
	@Override
	public void parse(byte[] data) throws Exception {
		super.parse(data);
	}

	@Override
	public byte[] toBytes() {
		return super.toBytes();
	}
}
