/*
 * Fetches the settings switches. buildRequest sends the PushSetListPack given as the first
 * parameter. onResponseData parses the reply held by the shared PushSetListRequest into a PushSet,
 * stores it back on that request, then calls the callback. Both callback methods receive the
 * task's own request object, so readers get the result through getPushSet.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.settings.data.entity.PushSet;

import org.json.JSONException;
import org.json.JSONObject;

public class PushSetListTask extends BaseAsyncTask {

	private PushSetListPack pack;
	private PushSetListRequest pushSetListRequest;
	private Context context;
	private PushSetListRequestCallback callback;

	public interface PushSetListRequestCallback {
		void onSuccess(PushSetListRequest request);

		void onError(PushSetListRequest request);
	}

	public PushSetListTask(Context context, boolean needShowLoadingDlg) {
		super(context, needShowLoadingDlg);
		this.context = context;
		pushSetListRequest = new PushSetListRequest(context);
	}

	public PushSetListTask(Context context) {
		super(context);
		this.context = context;
		pushSetListRequest = new PushSetListRequest(context);
	}

	@Override
	protected BaseRequest buildRequest(Object... params) {
		if (params != null) {
			pack = (PushSetListPack) params[0];
			return pushSetListRequest.doRequest(pack);
		}
		return null;
	}

	@Override
	protected void onRequestError(BaseRequest request) {
		super.onRequestError(request);
		if (callback != null) {
			callback.onError(pushSetListRequest);
		}
	}

	@Override
	protected void onResponseData(BaseRequest request) {
		try {
			JSONObject jsonObject = new JSONObject(pushSetListRequest.getData());
			PushSet pushSet = new PushSet();
			// Each switch is on only when its item value is exactly the string "1": item1 = "1"
			// turns trade on, while "0" or "true" leave it off. getString throws on a missing key,
			// which ends in the catch below.
			pushSet.setAllOpen("1".equals(jsonObject.getString("item0")));
			pushSet.setTradeOpen("1".equals(jsonObject.getString("item1")));
			pushSet.setMarketOpen("1".equals(jsonObject.getString("item2")));
			pushSet.setStrategyOpen("1".equals(jsonObject.getString("item3")));
			pushSet.setSubscriptionOpen("1".equals(jsonObject.getString("item4")));
			pushSet.setRiskWarnOpen("1".equals(jsonObject.getString("item6")));
			pushSetListRequest.setPushSet(pushSet);
			if (callback != null) {
				callback.onSuccess(pushSetListRequest);
			}
		} catch (JSONException e) {
			ToastUtil.showToast("解析异常，请稍后重试");
			e.printStackTrace();
		}
	}

	public void setRequestCallback(PushSetListRequestCallback callback) {
		this.callback = callback;
	}
}
