package com.ixronix.pm.home.server.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

/**
 * The response carries no parsed data; success only means the reply arrived. Callbacks receive
 * this task's own request.
 */
public class UploadDeviceInfoTask extends BaseAsyncTask {

    private UploadDeviceInfoRequest request3;
    private UploadDeviceInfoPack pack;
    private UploadDeviceInfoCallback callback;

    public UploadDeviceInfoTask(Context context) {
        super(context);
        request3 = new UploadDeviceInfoRequest(context);
    }

    public UploadDeviceInfoTask(Context context, boolean refresh) {
        super(context, refresh);
        request3 = new UploadDeviceInfoRequest(context);
    }

    @Override
    protected BaseRequest doInBackground(Object... params) {
        // Only the first argument is used, and it must be an UploadDeviceInfoPack.
        if (params != null) {
            pack = (UploadDeviceInfoPack) params[0];
            return request3.doRequest(pack);
        }
        return null;
    }

    @Override
    protected void onRequestError(BaseRequest request) {
        super.onRequestError(request);
        if (callback != null) {
            callback.onError(request3);
        }
    }

    @Override
    protected void onResponseData(BaseRequest request) {
        if (callback != null) {
            callback.onSuccess(request3);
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
