/*
 * Builds a request by filling a fixed-width header and placing the serialized reqBody behind it,
 * and splits a reply into rspHead and rspBody. Subclasses must assign reqBody and rspBody first,
 * because both are used without null checks. isRspSucceed and getScreenId read rspHead, so call
 * them after parseRspMsg.
 */
package com.ixronix.pm.marketsevice.business;

import com.ixronix.pm.marketsevice.msg.MobileReqBody;
import com.ixronix.pm.marketsevice.msg.MobileReqHead;
import com.ixronix.pm.marketsevice.msg.MobileRspBody;
import com.ixronix.pm.marketsevice.msg.MobileRspHead;
import com.ixronix.pm.marketsevice.utils.CommUtil;

/**
 * 业务基类
 */

public abstract class ServiceBase {


	protected int msgType = 14001;
	protected int exchCode = 0;
	protected int screenId;
	protected MobileReqBody reqBody;

	protected MobileReqHead reqHead = new MobileReqHead();
	public MobileRspHead rspHead = new MobileRspHead();
	protected MobileRspBody rspBody;
	protected String userId = "1000000000";

	/**
	 * 解析返回消息
	 */
	protected void parseRspBody(byte[] body) throws Exception {
		rspBody.parse(body);
	}

	protected void parseRspHead(byte[] data) throws Exception {
		rspHead.parse(data);
	}

	/**
	 * 请求的业务消息转换为byte[]
	 */
	protected byte[] reqBodyToBytes() throws Exception {
		return reqBody.toBytes();
	}

	/**
	 * Runs on every build, so each request gets a fresh sequence number. The int fields become
	 * text, so the default exchCode 0 becomes "0".
	 */
	protected void fillReqHead() {
		reqHead.seqNo = CommUtil.getSeqNo();
		reqHead.flag = "1";
		reqHead.exchCode = String.valueOf(exchCode);
		reqHead.direction = "1";
		reqHead.bizType = "17";
		reqHead.subType = "2";
		reqHead.userId = userId;
		reqHead.screenId = String.valueOf(screenId);
		reqHead.extra = "";
	}

	/**
	 * The body must be attached before reqHead.toBytes, which reads body.length and appends it
	 * after the header.
	 */
	protected byte[] buildRequest() throws Exception {
		fillReqHead();
		byte[] body = reqBodyToBytes();
		reqHead.body = body;
		body = reqHead.toBytes();
		return body;
	}

	public int getExchCode() {
		return exchCode;
	}

	/**
	 * An empty response screen id gives -1. Any other text must parse as an int after trimming, or
	 * this throws.
	 */
	public int getScreenId() {
		return rspHead.screenId.equals("") ? -1
				: Integer.parseInt(rspHead.screenId.trim());
	}

	public int getType() {
		return msgType;
	}

	public boolean isRspSucceed() {
		String subscribe = rspHead.rspCode.trim();
		return subscribe.equals("HJ0000") || subscribe.equals("00000000");
	}

	/**
	 * The head goes first because parsing it produces rspHead.body, the input for the body parse.
	 */
	public void parseRspMsg(byte[] rspMsgBytes) throws Exception {
		parseRspHead(rspMsgBytes);
		parseRspBody(rspHead.body);

	}

	public byte[] reqMsgToBytes() throws Exception {
		return buildRequest();
	}

	public void setScreenId(int screenId) {
		this.screenId = screenId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
