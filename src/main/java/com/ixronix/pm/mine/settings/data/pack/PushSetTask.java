/*
 * Submits one settings switch change. buildRequest casts the first parameter to PushSetPack and
 * sends it through the PushSetRequest made in the constructor. The response body is not read;
 * success and error go to the optional callback, which gets that same PushSetRequest.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class PushSetTask extends BaseAsyncTask {

	private PushSetPack pack;
	private PushSetRequest pushSetRequest;
	private Context context;
	private PushSetRequestCallback callback;

	public interface PushSetRequestCallback {
		void onSuccess(PushSetRequest request);

		void onError(PushSetRequest request);
	}

	public PushSetTask(Context context, boolean needShowLoadingDlg) {
		super(context, needShowLoadingDlg);
		this.context = context;
		pushSetRequest = new PushSetRequest(context);
	}

	public PushSetTask(Context context) {
		super(context);
		this.context = context;
		pushSetRequest = new PushSetRequest(context);
	}

	@Override
	protected BaseRequest buildRequest(Object... params) {
		// Only a null params array skips sending; it returns null.
		if (params != null) {
			pack = (PushSetPack) params[0];
			return pushSetRequest.doRequest(pack);
		}
		return null;
	}

	@Override
	protected void onRequestError(BaseRequest request) {
		// The base error handling runs before the callback.
		super.onRequestError(request);
		if (callback != null) {
			callback.onError(pushSetRequest);
		}
	}

	@Override
	protected void onResponseData(BaseRequest request) {
		if (callback != null) {
			callback.onSuccess(pushSetRequest);
		}
	}

	public void setRequestCallback(PushSetRequestCallback callback) {
		this.callback = callback;
	}
}
