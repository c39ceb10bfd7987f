/*
 * Response header type; parse and toBytes pass straight through to MobileRspMsgBase's 52-character
 * layout.
 */
package com.ixronix.pm.marketsevice.msg;

/**
 * 移动端回包消息头部
 */

public class MobileRspHead extends MobileRspMsgBase {
	@Override
	public void parse(byte[] rspMsgBytes) throws Exception {
		super.parse(rspMsgBytes);
	}

	@Override
	public byte[] toBytes() {
		return super.toBytes();
	}
}
