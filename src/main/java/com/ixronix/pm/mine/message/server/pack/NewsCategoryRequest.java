/*
 * Sends a category pack as JSON through BaseRequest and keeps the parsed categories.
 * NewsCategoryTask stores them here, and its callbacks read them back.
 */
package com.ixronix.pm.mine.message.server.pack;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.message.data.MessageCategory;

import java.util.List;

public class NewsCategoryRequest extends BaseRequest {
    /** Filled by NewsCategoryTask from the reply's "list"; null before. */
    private List<MessageCategory> newsCategories;

    public NewsCategoryRequest(Context context) {
        super(context);
    }

    public BaseRequest doRequest(NewsCategoryPack pack) {
        // The pack is serialized with JSON.toJSONString and handed to sendPack, whose BaseRequest
        // becomes buildRequest's result in NewsCategoryTask.
        return super.sendPack(JSON.toJSONString(pack));
    }

    public List<MessageCategory> getNewsCategories() {
        return newsCategories;
    }

    public void setNewsCategories(List<MessageCategory> newsCategories) {
        this.newsCategories = newsCategories;
    }
}
