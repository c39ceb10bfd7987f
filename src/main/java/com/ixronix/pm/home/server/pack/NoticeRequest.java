package com.ixronix.pm.home.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.NoticeEntity;

import java.util.ArrayList;

/**
 * Sends a NoticePack and holds its parsed result. NoticeTask calls doRequest in the background and
 * later fills hasmore and notices from the response, so the two read false and null until then.
 */
public class NoticeRequest extends BaseRequest {

    private boolean hasmore;
    private ArrayList<NoticeEntity> notices;

    public NoticeRequest(Context context) {
        super(context);
    }

    /**
     * Serializes the whole pack with fastjson defaults, which leave null fields out of the JSON.
     */
    public BaseRequest doRequest(NoticePack pack) {
        return sendPack(JSON.toJSONString(pack));
    }


    public ArrayList<NoticeEntity> getNotices() {
        return notices;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public void setNotices(ArrayList<NoticeEntity> notices) {
        this.notices = notices;
    }
}
