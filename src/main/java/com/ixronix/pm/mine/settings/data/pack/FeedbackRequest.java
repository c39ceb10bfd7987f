/*
 * doRequest turns the whole FeedbackPack into a JSON string with fastjson, passes it to the
 * inherited sendPack and returns its result.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class FeedbackRequest extends BaseRequest {

	public FeedbackRequest(Context context) {
		super(context);
	}

	public BaseRequest doRequest(FeedbackPack pack) {
		return super.sendPack(JSON.toJSONString(pack));
	}
}
