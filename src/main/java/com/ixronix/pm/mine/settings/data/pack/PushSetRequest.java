/*
 * Sends a PushSetPack as fastjson JSON through the inherited sendPack. It also carries a list of
 * PushSet values through its getter and setter.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.settings.data.entity.PushSet;

import java.util.List;

public class PushSetRequest extends BaseRequest {
	private List<PushSet> pushSets;

	public PushSetRequest(Context context) {
		super(context);
	}

	public BaseRequest doRequest(PushSetPack pack) {
		return super.sendPack(JSON.toJSONString(pack));
	}

	public List<PushSet> getPushSets() {
		return pushSets;
	}

	public void setPushSets(List<PushSet> pushSets) {
		this.pushSets = pushSets;
	}
}
