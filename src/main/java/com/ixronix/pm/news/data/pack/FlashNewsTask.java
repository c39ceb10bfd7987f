/*
 * Runs a flash-news request on the BaseAsyncTask framework. buildRequest sends the pack passed as
 * the first argument through the FlashNewsRequest created in the constructor. onResponseData
 * parses the reply into FlashNews items and a hasmore flag stored on that request, then hands the
 * request to the registered FlashNewsCallback, which also receives request errors.
 */
package com.ixronix.pm.news.data.pack;

import android.content.Context;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.news.data.entity.FlashNews;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:    快讯
 */
public class FlashNewsTask extends BaseAsyncTask {
    private Context context;
    private FlashNewsPack pack;
    private FlashNewsRequest request;
    private FlashNewsCallback requestCallback;

    public FlashNewsTask(Context context, boolean cancancel) {
        super(context, cancancel);
        this.context = context;
        this.request = new FlashNewsRequest(context);
    }

    public FlashNewsTask(Context context) {
        super(context);
        this.context = context;
        this.request = new FlashNewsRequest(context);
    }

    @Override
    protected BaseRequest buildRequest(Object... params) {
        // Only a null array is guarded: an empty array or a first argument that is not a
        // FlashNewsPack throws.
        if(params != null) {
            pack = ((FlashNewsPack) params[0]);
            return request.doRequest(pack);
        }

        return null;
    }

    @Override
    protected void onRequestError(BaseRequest baseRequest) {
        super.onRequestError(baseRequest);

        if(requestCallback != null) {
            requestCallback.onError(request);
        }
    }

    public void setRequestCallback(FlashNewsCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    protected void onResponseData(BaseRequest baseRequest) {
        try {
            // Reads the raw reply from the task's own request. Every element key is required, so
            // one incomplete element throws JSONException and drops the whole page.
            JSONObject jsonObject = new JSONObject(request.getData());
            JSONArray dataArray = jsonObject.getJSONArray("list");
            List<FlashNews> list = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject element = dataArray.getJSONObject(i);
                FlashNews flashNew = new FlashNews();
                flashNew.setNewsid(element.getString("newsid"));
                flashNew.setPublishtime(element.getString("publishtime"));
                flashNew.setNewstitle(element.getString("newstitle"));
                flashNew.setImptlevel(element.getInt("imptlevel"));
                flashNew.setHtupdatetime(element.getString("htupdatetime"));
                list.add(flashNew);
            }
            // hasmore must be present and numeric; for example 1 gives true, while 0 or 2 gives
            // false.
            request.setHasmore(jsonObject.getInt("hasmore") == 1);
            request.setList(list);

            if(requestCallback != null) {
                requestCallback.onSuccess(request);
            }
        } catch(JSONException e) {
            // Parse failures only show a toast, and no callback is invoked.
            ToastUtil.showToast("解析异常，请稍后重试");
            e.printStackTrace();
        }
    }

    public interface FlashNewsCallback {
        void onSuccess(FlashNewsRequest request);

        void onError(FlashNewsRequest request);
    }
}
