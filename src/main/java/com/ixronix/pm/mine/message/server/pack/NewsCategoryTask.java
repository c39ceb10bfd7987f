/*
 * Runs one message-category query as a BaseAsyncTask. buildRequest sends the pack passed to
 * executeTask, and the reply or error comes back through onResponseData or onRequestError. Parsed
 * categories are stored on the shared NewsCategoryRequest, which both callbacks receive.
 */
package com.ixronix.pm.mine.message.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.message.data.MessageCategory;

public class NewsCategoryTask extends BaseAsyncTask {

    private final NewsCategoryRequest newsCategoryRequest;
    private NewsCategoryRequestCallback callback;

    public interface NewsCategoryRequestCallback {
        void onSuccess(NewsCategoryRequest request);

        void onError(NewsCategoryRequest request);
    }

    public NewsCategoryTask(Context context, boolean needShowLoadingDlg) {
        super(context, needShowLoadingDlg);
        // One request object per task, so a task instance reports the data of a single query.
        newsCategoryRequest = new NewsCategoryRequest(context);
    }

    public NewsCategoryTask(Context context) {
        this(context, false);
    }

    @Override
    protected BaseRequest buildRequest(Object... params) {
        if (params != null) {
            // Only params[0] is used, and it must be a NewsCategoryPack or the cast throws.
            return newsCategoryRequest.doRequest((NewsCategoryPack) params[0]);
        }
        return null;
    }

    @Override
    protected void onRequestError(BaseRequest request) {
        // The base handling runs first, then the caller is told. With no callback set, only the
        // base class handles the error.
        super.onRequestError(request);
        if (callback != null) {
            callback.onError(newsCategoryRequest);
        }
    }

    /** The reply is {"list":[{type, subtype, content, addtime, isread, unreadcnt, unreadcntex}, ...]}. */
    @Override
    protected void onResponseData(BaseRequest request) {
        try {
            JSONObject json = JSON.parseObject(newsCategoryRequest.getData());
            // A missing object or missing list stores null, not an empty list, so onSuccess may
            // see null categories.
            newsCategoryRequest.setNewsCategories(json == null || json.getJSONArray("list") == null ? null
                    : json.getJSONArray("list").toJavaList(MessageCategory.class));
        } catch (RuntimeException e) {
            // A reply that fails to parse turns into onError, and onSuccess is skipped.
            if (callback != null) callback.onError(newsCategoryRequest);
            return;
        }
        if (callback != null) {
            callback.onSuccess(newsCategoryRequest);
        }
    }

    public void setRequestCallback(NewsCategoryRequestCallback callback) {
        this.callback = callback;
    }
}
