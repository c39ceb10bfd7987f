/*
 * Runs a BasePack request through a one-off BaseAsyncTask and reports the outcome to a typed
 * Callback. On success, fastjson parses the response data into the requested class. Errors get
 * BaseAsyncTask's dialogs and toasts first, then reach the callback. The task starts immediately,
 * and the main overload returns it.
 */
package com.ixronix.pm.common.net;

import android.content.Context;

import com.alibaba.fastjson.parser.Feature;
import com.ixronix.pm.commonlib.util.wrapper.FastJsonPaser;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;

public class NetworkTaskUtil {
    public static <T> BaseAsyncTask execute(Context ctx, boolean showLoading, BasePack pack, Class<T> clazz, Callback<T> callback) {
        BaseAsyncTask task = new BaseAsyncTask(ctx, showLoading) {
            @Override
            protected void onResponseData(BaseRequest result) {
                // InitStringFieldAsEmpty makes String fields parse as empty strings rather than
                // null.
                T data = FastJsonPaser.parse(result.getData(), clazz, Feature.InitStringFieldAsEmpty);
                if (callback != null) {
                    callback.onResponse(result, data);
                }
            }

            @Override
            protected void onRequestError(BaseRequest result) {
                // super runs first, so the base dialog or toast appears before the caller's
                // onError.
                super.onRequestError(result);
                if (callback != null) {
                    callback.onError(result);
                }
            }
        };
        task.executeTask(pack);
        return task;
    }

    public static <T> void execute(Context ctx, BasePack pack, Class<T> clazz, Callback<T> callback) {
        execute(ctx, true, pack, clazz, callback);
    }

    /**
     * Fire-and-forget: successful responses are discarded, but errors still get the base handling.
     */
    public static void execute(Context ctx, boolean showLoadingDialog, BasePack pack) {
        BaseAsyncTask task = new BaseAsyncTask(ctx, showLoadingDialog) {
            @Override
            protected void onResponseData(BaseRequest result) {
            }
        };
        task.executeTask(pack);
    }


    public interface Callback<T> {
        void onResponse(BaseRequest result, T data);

        void onError(BaseRequest result);
    }
}
