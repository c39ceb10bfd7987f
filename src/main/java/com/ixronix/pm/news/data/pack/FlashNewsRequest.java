/*
 * Sends a FlashNewsPack through the inherited sendPack as a fastjson string. It also holds the
 * parsed reply, the news list and the hasmore flag, which FlashNewsTask fills in before it
 * notifies its callback.
 */
package com.ixronix.pm.news.data.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.news.data.entity.FlashNews;

import java.util.List;

/**
 * @Description:    快讯
 */
public class FlashNewsRequest extends BaseRequest {

    /**
     * Set from the reply's numeric hasmore field, true only when that field equals 1.
     */
    private boolean hasmore;
    private List<FlashNews> list;

    public FlashNewsRequest(Context context) {
        super(context);
    }

    public BaseRequest doRequest(FlashNewsPack pack) {
        return sendPack(JSON.toJSONString(pack));
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public List<FlashNews> getList() {
        return list;
    }

    public void setList(List<FlashNews> list) {
        this.list = list;
    }
}
