/*
 * Runs one message-list request as a BaseAsyncTask and turns its reply into callback calls. The
 * caller sets a callback and starts the task with a NewsListPack as the first parameter, and
 * buildRequest sends that pack through the task's single NewsListRequest. On a reply,
 * onResponseData parses the JSON into that same request object and then calls onSuccess; request
 * failures and parse failures call onError instead. Both callbacks receive the request object, not
 * the parsed values.
 */
package com.ixronix.pm.mine.message.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.message.data.MessageEntity;

public class NewsListTask extends BaseAsyncTask {

    private final NewsListRequest newsListRequest;
    private NewsListRequestCallback callback;

    public interface NewsListRequestCallback {
        void onSuccess(NewsListRequest request);

        void onError(NewsListRequest request);
    }

    public NewsListTask(Context context, boolean needShowLoadingDlg) {
        super(context, needShowLoadingDlg);
        newsListRequest = new NewsListRequest(context);
    }

    public NewsListTask(Context context) {
        this(context, false);
    }

    @Override
    protected BaseRequest buildRequest(Object... params) {
        // A null parameter array builds no request and returns null.
        if (params != null) {
            return newsListRequest.doRequest((NewsListPack) params[0]);
        }
        return null;
    }

    @Override
    protected void onRequestError(BaseRequest request) {
        super.onRequestError(request);
        if (callback != null) {
            callback.onError(newsListRequest);
        }
    }

    /** The reply is {"hasmore":"1"|"0", "list":[MessageEntity, ...]}, newest first. */
    @Override
    protected void onResponseData(BaseRequest request) {
        try {
            JSONObject json = JSON.parseObject(newsListRequest.getData());
            // When parsing yields null, both setters are skipped, so the fields keep their earlier
            // values and onSuccess still runs.
            if (json != null) {
                newsListRequest.setHasmore("1".equals(json.getString("hasmore")));
                // A reply without "list" leaves newses null, so callbacks must allow a null list.
                newsListRequest.setNewses(json.getJSONArray("list") == null ? null
                        : json.getJSONArray("list").toJavaList(MessageEntity.class));
            }
        } catch (RuntimeException e) {
            // A malformed body, or a list entry that cannot map to MessageEntity, ends here and
            // reports onError instead of onSuccess.
            if (callback != null) callback.onError(newsListRequest);
            return;
        }
        if (callback != null) {
            callback.onSuccess(newsListRequest);
        }
    }

    public void setRequestCallback(NewsListRequestCallback callback) {
        this.callback = callback;
    }
}
