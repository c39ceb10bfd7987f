/*
 * Runs a NoticePack query through BaseAsyncTask, using a NoticeRequest built in the constructor.
 * The base class then calls onRequestError on failure or onResponseData on a reply. The reply is
 * parsed into that same NoticeRequest, which both callback methods receive, so setCallback must be
 * called before the task finishes for the result to be delivered.
 */
package com.ixronix.pm.home.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.NoticeEntity;

import java.util.ArrayList;

public class NoticeTask extends BaseAsyncTask {

    private NoticeRequest noticeRequest;
    private NoticePack pack;
    private NoticeCallback callback;

    public NoticeTask(Context context) {
        super(context);
        initRequest(context);
    }

    public NoticeTask(Context context, boolean refresh) {
        super(context, refresh);
        initRequest(context);
    }

    private void initRequest(Context context) {
        noticeRequest = new NoticeRequest(context);
    }

    @Override
    protected BaseRequest doInBackground(Object... params) {
        // Only params[0] is read, and it must be a NoticePack.
        if (params != null) {
            pack = (NoticePack) params[0];
            return noticeRequest.doRequest(pack);
        }
        return null;
    }

    @Override
    protected void onRequestError(BaseRequest request) {
        super.onRequestError(request);
        // The callback receives the task's own noticeRequest, not the request argument.
        if (callback != null) {
            callback.onError(noticeRequest);
        }
    }

    @Override
    protected void onResponseData(BaseRequest request) {
        // Expects a JSON object whose "list" is an array of notices. hasmore becomes true only
        // when "hasmore" is exactly 1, so 0, 2 or a missing key (read as 0) all mean there are no
        // more pages.
        JSONObject obj = JSON.parseObject(noticeRequest.getData());
        ArrayList<NoticeEntity> notices = JSON.parseObject(obj.getString("list"), new TypeReference<ArrayList<NoticeEntity>>(){});
        noticeRequest.setHasmore(obj.getIntValue("hasmore") == 1);
        noticeRequest.setNotices(notices);
        if (callback != null) {
            callback.onSuccess(noticeRequest);
        }
    }

    public void setCallback(NoticeCallback callback) {
        this.callback = callback;
    }


    public interface NoticeCallback {
        void onSuccess(NoticeRequest request);
        void onError(NoticeRequest request);
    }
}
