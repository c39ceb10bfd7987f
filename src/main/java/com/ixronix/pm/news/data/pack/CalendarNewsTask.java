/*
 * Runs a calendar request on the BaseAsyncTask framework. buildRequest takes the pack as its first
 * argument and sends it through the CalendarNewsRequest created in the constructor. onResponseData
 * turns the JSON reply into a CalendarNewsList, fills in display placeholders and stores the list
 * back on that same request. The CalendarNewsCallback then receives the request on success or on
 * error, so setRequestCallback has to be called before the reply arrives or no callback fires.
 */
package com.ixronix.pm.news.data.pack;


import com.ixronix.pm.R;
import android.content.Context;
import android.text.TextUtils;

import com.ixronix.pm.common.net.BaseAsyncTask;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.news.data.entity.CalendarNews;
import com.ixronix.pm.news.data.entity.CalendarNewsList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:    日历
 */
public class CalendarNewsTask extends BaseAsyncTask {
    private Context context;
    private CalendarNewsPack pack;
    /**
     * One request object per task, created in both constructors, so buildRequest, onResponseData
     * and the callbacks all share it.
     */
    private CalendarNewsRequest request;
    private CalendarNewsCallback requestCallback;

    public CalendarNewsTask(Context context, boolean cancancel) {
        super(context, cancancel);
        this.context = context;
        this.request = new CalendarNewsRequest(context);
    }

    public CalendarNewsTask(Context context) {
        super(context);
        this.context = context;
        this.request = new CalendarNewsRequest(context);
    }

    @Override
    protected BaseRequest buildRequest(Object... params) {
        // Only a null array is guarded: an empty array throws on params[0], and a first argument
        // that is not a CalendarNewsPack throws ClassCastException.
        if(params != null) {
            pack = ((CalendarNewsPack) params[0]);
            return request.doRequest(pack);
        }

        return null;
    }

    @Override
    protected void onRequestError(BaseRequest baseRequest) {
        super.onRequestError(baseRequest);

        if(requestCallback != null) {
            // Passes the task's own request rather than the baseRequest argument, keeping the
            // callback type CalendarNewsRequest.
            requestCallback.onError(request);
        }
    }

    public void setRequestCallback(CalendarNewsCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    protected void onResponseData(BaseRequest baseRequest) {
        try {
            // Every element key is read with getString or getInt, so a missing key in any element
            // throws JSONException and discards the whole list.
            JSONObject jsonObject = new JSONObject(request.getData());
            JSONArray dataArray = jsonObject.getJSONArray("list");
            List<CalendarNews> list = new ArrayList<>();
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject element = dataArray.getJSONObject(i);
                CalendarNews calendarNews = new CalendarNews();
                calendarNews.setActualprice(element.getString("actualprice"));
                calendarNews.setCountrycn(element.getString("countrycn"));
                calendarNews.setCountryimage(element.getString("countryimage"));
                calendarNews.setId(element.getString("id"));
                calendarNews.setIdxrelevance(element.getInt("idxrelevance"));
                calendarNews.setInfluence(element.getInt("influence"));
                calendarNews.setPreviousprice(element.getString("previousprice"));
                calendarNews.setPublishtime(element.getString("publishtime"));
                calendarNews.setStatus(element.getInt("status"));
                calendarNews.setSurveyprice(element.getString("surveyprice"));
                calendarNews.setTitle(element.getString("title"));

                // Status 0 replaces any actual value with the localized not-published text; for
                // example status 0 with actualprice "1.2" shows that text. With any other status,
                // an empty actual value becomes "--".
                if(calendarNews.getStatus() == 0) {
                    calendarNews.setActualprice(ApplicationProvider.provide().getString(R.string.not_published));
                } else {
                    if(TextUtils.isEmpty(calendarNews.getActualprice())) {
                        calendarNews.setActualprice("--");
                    }
                }

                // The previous and survey values fall back to "--" when empty, whatever the
                // status.
                if(TextUtils.isEmpty(calendarNews.getPreviousprice())) {
                    calendarNews.setPreviousprice("--");
                }

                if(TextUtils.isEmpty(calendarNews.getSurveyprice())) {
                    calendarNews.setSurveyprice("--");
                }

                list.add(calendarNews);
            }
            CalendarNewsList calendarNewsList = new CalendarNewsList();
            calendarNewsList.setCalendarNewses(list);
            // showtime and cursystime are required and throw if absent, while utime and
            // publishdate are copied only when present and otherwise stay unset.
            calendarNewsList.setShowtime(jsonObject.getLong("showtime"));
            calendarNewsList.setCursystime(jsonObject.getString("cursystime"));
            if(jsonObject.has("utime")){
                calendarNewsList.setUtime(jsonObject.getString("utime"));
            }
            if(jsonObject.has("publishdate")){
                calendarNewsList.setPublishdate(jsonObject.getString("publishdate"));
            }
            // The list is stored before the callback runs, so onSuccess can read it through
            // getCalendarNewsList.
            request.setCalendarNewsList(calendarNewsList);

            if(requestCallback != null) {
                requestCallback.onSuccess(request);
            }
        } catch(JSONException e) {
            // On a parse failure only a toast is shown, and neither onSuccess nor onError is
            // called.
            ToastUtil.showToast("解析异常，请稍后重试");
            e.printStackTrace();
        }
    }

    public interface CalendarNewsCallback {
        void onSuccess(CalendarNewsRequest request);

        void onError(CalendarNewsRequest request);
    }
}
