/*
 * Runs a feedback submission as a BaseAsyncTask. The first task parameter is a FeedbackPack, which
 * buildRequest sends through the one FeedbackRequest made in the constructor. Results go to the
 * optional callback, which gets that same FeedbackRequest, not the request handed to the hook.
 */
package com.ixronix.pm.mine.settings.data.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class FeedbackTask extends BaseAsyncTask {

	private FeedbackPack pack;
	private FeedbackRequest feedbackRequest;
	private Context context;
	private FeedbackRequestCallback callback;

	public interface FeedbackRequestCallback {
		void onSuccess(FeedbackRequest request);

		void onError(FeedbackRequest request);
	}

	public FeedbackTask(Context context, boolean needShowLoadingDlg) {
		super(context, needShowLoadingDlg);
		this.context = context;
		feedbackRequest = new FeedbackRequest(context);
	}

	public FeedbackTask(Context context) {
		super(context);
		this.context = context;
		feedbackRequest = new FeedbackRequest(context);
	}

	@Override
	protected BaseRequest buildRequest(Object... params) {
		// A null params array builds no request and returns null; otherwise params[0] is cast, so
		// any other argument type throws ClassCastException.
		if (params != null) {
			pack = (FeedbackPack) params[0];
			return feedbackRequest.doRequest(pack);
		}
		return null;
	}

	@Override
	protected void onRequestError(BaseRequest request) {
		// The base error handling runs before the callback is told.
		super.onRequestError(request);
		if (callback != null) {
			callback.onError(feedbackRequest);
		}
	}

	@Override
	protected void onResponseData(BaseRequest request) {
		if (callback != null) {
			callback.onSuccess(feedbackRequest);
		}
	}

	public void setRequestCallback(FeedbackRequestCallback callback) {
		this.callback = callback;
	}
}
