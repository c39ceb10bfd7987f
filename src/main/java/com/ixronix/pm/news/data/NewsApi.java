/*
 * Static helpers that turn loose request arguments into a request pack and start a task for it.
 * Each call builds a fresh pack and BaseData, copies the arguments into the data, attaches the
 * data to the pack, creates a new task, sets the caller's callback on it and then calls
 * executeTask with the pack. No state is kept between calls. Both methods return void, so the
 * callback is the caller's only link to the request.
 */
package com.ixronix.pm.news.data;

import android.content.Context;
import android.text.TextUtils;

import com.ixronix.pm.news.data.pack.CalendarNewsPack;
import com.ixronix.pm.news.data.pack.CalendarNewsTask;
import com.ixronix.pm.news.data.pack.FlashNewsPack;
import com.ixronix.pm.news.data.pack.FlashNewsTask;

public class NewsApi {

    /**
     * The three strings are copied as given, with no null or empty check, unlike the news id in
     * the flash-news method.
     */
    public static void getCalendarNewsList(Context context, String pagetag, String publishdate, String utime,
                                           CalendarNewsTask.CalendarNewsCallback requestCallback) {
        CalendarNewsPack pack = new CalendarNewsPack();
        CalendarNewsPack.BaseData data = new CalendarNewsPack.BaseData();
        data.setPagetag(pagetag);
        data.setPublishdate(publishdate);
        data.setUtime(utime);
        pack.setData(data);

        CalendarNewsTask task = new CalendarNewsTask(context, false);
        // The callback is set before executeTask is called, matching the order used for flash news
        // below.
        task.setRequestCallback(requestCallback);
        task.executeTask(pack);
    }

    public static void getFlashNewsList(Context context, int pagesize, String pageTag, String newsId,
                                        FlashNewsTask.FlashNewsCallback requestCallback) {
        FlashNewsPack pack = new FlashNewsPack();
        FlashNewsPack.BaseData data = new FlashNewsPack.BaseData();
        // The page size travels as text: 20 becomes "20". Nothing checks its range, so 0 or -5 is
        // sent as "0" or "-5".
        data.setPagesize(String.valueOf(pagesize));
        data.setPagetag(pageTag);
        // the news id is only sent when one is given
        if (!TextUtils.isEmpty(newsId)) {
            data.setNewsid(newsId);
        }
        pack.setData(data);

        FlashNewsTask task = new FlashNewsTask(context, false);
        task.setRequestCallback(requestCallback);
        task.executeTask(pack);
    }
}
