/*
 * LFV codec with a 4-byte length field, parsing from getParseOffset, which returns 0 unless
 * overridden.
 */
package com.ixronix.pm.marketsevice.msg;

public class TMsgLfv extends LfvMsgBase {

	@Override
	public void parse(byte[] data) throws Exception {
		super.parse(getParseOffset(), data);
	}

	@Override
	public byte[] toBytes() throws Exception {
		return super.toBytes();
	}

	// 存储L占4字节
	@Override
	protected int getLenByL() {
		return 4;
	}

	protected int getParseOffset() {
		return 0;
	}
}
