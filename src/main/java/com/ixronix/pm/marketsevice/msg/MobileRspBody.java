/*
 * Response body holding one LFV field, number 47, bound to rsp_msg.
 */
package com.ixronix.pm.marketsevice.msg;

//移动端回包消息消息体部
public class MobileRspBody extends TMsgLfv {

	public MobileRspBody() {
		super();
		mIndex2NameMap.put("47", "rsp_msg");
	} 
	
	public String rsp_msg = "";
}
