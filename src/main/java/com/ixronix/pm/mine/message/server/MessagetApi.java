/*
 * Static entry points for the message center. Each builds a pack, fills its data with the current
 * SID from UserAccountManager and sends it. Category and list queries run through their own task
 * classes and report to the given callbacks. The quote query goes through NetworkTaskUtil with
 * QuoteData as its result type. Each call builds a new task, so calls share no state.
 */
package com.ixronix.pm.mine.message.server;

import android.content.Context;

import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.mine.message.data.QuoteData;
import com.ixronix.pm.mine.message.server.pack.CommentQuotePack;
import com.ixronix.pm.mine.message.server.pack.NewsCategoryPack;
import com.ixronix.pm.mine.message.server.pack.NewsCategoryTask;
import com.ixronix.pm.mine.message.server.pack.NewsListPack;
import com.ixronix.pm.mine.message.server.pack.NewsListTask;

/**
 * 消息中心的请求（"500" JSON socket），每个请求带当前账户的 SID，结果经回调返回。
 */
public class MessagetApi {

    /** Categories with their latest message and unread counts. */
    public static void getMessageCategory(Context context, NewsCategoryTask.NewsCategoryRequestCallback callback) {
        NewsCategoryPack pack = new NewsCategoryPack();
        NewsCategoryPack.BaseData data = new NewsCategoryPack.BaseData();
        // The SID is read at call time, so each request carries whatever getSID returns at that
        // moment.
        data.setSid(UserAccountManager.getSID());
        pack.setData(data);
        NewsCategoryTask task = new NewsCategoryTask(context);
        task.setRequestCallback(callback);
        // The callback is set before executeTask because the task reads it when the reply or error
        // arrives.
        task.executeTask(pack);
    }

    /**
     * One page of a category's messages.
     *
     * @param direction "0" first page, "1" newer than strSeqno, "-1" older than endSeqno
     */
    public static void getMessageList(Context context, String type, String subtype, String count, String direction,
                                      String strSeqno, String endSeqno, NewsListTask.NewsListRequestCallback callback) {
        NewsListPack pack = new NewsListPack();
        NewsListPack.BaseData data = new NewsListPack.BaseData();
        data.setSid(UserAccountManager.getSID());
        data.setType(type);
        data.setSubtype(subtype);
        data.setCount(count);
        // Only one of strSeqno and endSeqno matters for a given direction, but both are set as
        // given.
        data.setDirection(direction);
        data.setStrseqno(strSeqno);
        data.setEndseqno(endSeqno);
        pack.setData(data);
        NewsListTask task = new NewsListTask(context);
        task.setRequestCallback(callback);
        task.executeTask(pack);
    }

    /** The texts that community messages quote, for comma-separated seqnos. */
    public static void getCommentStrategy(Context context, String seqnos, NetworkTaskUtil.Callback<QuoteData> callback) {
        CommentQuotePack pack = new CommentQuotePack();
        CommentQuotePack.BaseData data = new CommentQuotePack.BaseData();
        data.setSid(UserAccountManager.getSID());
        // seqnos is passed unchanged; joining the ids with commas is the caller's job.
        data.setSeqnos(seqnos);
        pack.setData(data);
        NetworkTaskUtil.execute(context, false, pack, QuoteData.class, callback);
    }
}
