/*
 * Carries one message-list request over the socket layer and holds its parsed result. doRequest
 * turns a NewsListPack into a JSON string and sends it through BaseRequest. NewsListTask later
 * fills in the list and the more-pages flag for its callback to read.
 */
package com.ixronix.pm.mine.message.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.message.data.MessageEntity;

import java.util.List;

public class NewsListRequest extends BaseRequest {
    /** Filled by NewsListTask from the reply's "list" and "hasmore". */
    private List<MessageEntity> newses;
    private boolean hasmore;

    public NewsListRequest(Context context) {
        super(context);
    }

    /**
     * Returns what sendPack returns, so the task's buildRequest can hand it straight back.
     */
    public BaseRequest doRequest(NewsListPack pack) {
        return super.sendPack(JSON.toJSONString(pack));
    }

    public List<MessageEntity> getNewses() {
        return newses;
    }

    public void setNewses(List<MessageEntity> newses) {
        this.newses = newses;
    }

    public boolean getHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }
}
