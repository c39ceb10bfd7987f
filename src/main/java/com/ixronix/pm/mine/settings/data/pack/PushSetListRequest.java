/*
 * Sends a PushSetListPack as fastjson JSON through sendPack, and also holds the PushSet parsed
 * from the reply.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.settings.data.entity.PushSet;

public class PushSetListRequest extends BaseRequest {
	/**
	 * Stays null until PushSetListTask parses a reply and stores the result here.
	 */
	private PushSet pushSet;

	public PushSetListRequest(Context context) {
		super(context);
	}

	public BaseRequest doRequest(PushSetListPack pack) {
		return super.sendPack(JSON.toJSONString(pack));
	}

	public PushSet getPushSet() {
		return pushSet;
	}

	public void setPushSet(PushSet pushSet) {
		this.pushSet = pushSet;
	}
}
