/*
 * Sends an UploadDeviceInfoPack in the background through BaseAsyncTask and reports the outcome to
 * an optional callback. In both cases the callback receives the task's own
 * UploadDeviceInfoRequest, and the response body is not parsed.
 */
package com.ixronix.pm.home.server.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class UploadDeviceInfoTask extends BaseAsyncTask {

    private UploadDeviceInfoRequest deviceInfoRequest;
    private UploadDeviceInfoPack pack;
    private UploadDeviceInfoCallback callback;

    public UploadDeviceInfoTask(Context context) {
        super(context);
        deviceInfoRequest = new UploadDeviceInfoRequest(context);
    }

    public UploadDeviceInfoTask(Context context, boolean refresh) {
        super(context, refresh);
        deviceInfoRequest = new UploadDeviceInfoRequest(context);
    }

    @Override
    protected BaseRequest doInBackground(Object... params) {
        // Only params[0] is read, and it must be an UploadDeviceInfoPack.
        if (params != null) {
            pack = (UploadDeviceInfoPack) params[0];
            return deviceInfoRequest.doRequest(pack);
        }
        return null;
    }

    @Override
    protected void onRequestError(BaseRequest request) {
        super.onRequestError(request);
        if (callback != null) {
            callback.onError(deviceInfoRequest);
        }
    }

    /**
     * Success only means the base class delivered a reply; nothing is read from it before
     * onSuccess fires.
     */
    @Override
    protected void onResponseData(BaseRequest request) {
        if (callback != null) {
            callback.onSuccess(deviceInfoRequest);
        }
    }

    public interface UploadDeviceInfoCallback {
        void onSuccess(UploadDeviceInfoRequest request);
        void onError(UploadDeviceInfoRequest request);
    }

    public void setRequestCallback(UploadDeviceInfoCallback callback) {
        this.callback = callback;
    }
}
