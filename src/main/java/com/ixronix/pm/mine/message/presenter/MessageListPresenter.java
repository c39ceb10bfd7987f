/*
 * Drives a paged list of messages for one fixed type and subtype, turning server pages into view
 * updates. onLoadDefault fetches the first page and records the seqno of its first and last
 * entries. After that, onRefresh sends firstSeqno with direction "1", onLoadMore sends lastSeqno
 * with direction "-1", and each moves only its own cursor. The view must be a Context, because
 * every list call casts mView to one. getQuoteData is independent of the cursors and only pushes
 * quote entries to the view.
 */
package com.ixronix.pm.mine.message.presenter;

import android.content.Context;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.constant.ServiceCodeStatus;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.mine.message.data.MessageEntity;
import com.ixronix.pm.mine.message.data.QuoteData;
import com.ixronix.pm.mine.message.server.MessagetApi;
import com.ixronix.pm.mine.message.server.pack.NewsListRequest;
import com.ixronix.pm.mine.message.server.pack.NewsListTask;
import com.ixronix.pm.mine.message.ui.contract.MessageListContract;

import java.util.List;

public class MessageListPresenter extends BasePresenterImpl<MessageListContract.View> implements MessageListContract.Presenter {

    private final String messageType, messageSubtype;
    /**
     * Both cursors start at "0" and change only after a non-empty page. Calling onRefresh or
     * onLoadMore before onLoadDefault succeeds therefore sends "0" as the cursor.
     */
    private String firstSeqno = "0"; //最新消息ID
    private String lastSeqno = "0"; //最老消息ID

    public MessageListPresenter(String type, String subtype){
        this.messageType = type;
        this.messageSubtype = subtype;
    }

    @Override
    public void onLoadDefault() {
        mView.showLoadingLayout(StatusCode.LOAD_ING);
        // Page size "10", direction "0" and empty cursors request the first page, whatever state
        // the cursors are in.
        MessagetApi.getMessageList((Context) mView, messageType, messageSubtype, "10", "0", "", "", new NewsListTask.NewsListRequestCallback() {
            @Override
            public void onSuccess(NewsListRequest request) {
                List<MessageEntity> messageEntityList = request.getNewses();
                // A null or empty page shows the no-data layout and leaves both cursors unchanged.
                if(messageEntityList == null || messageEntityList.size() == 0){
                    mView.showLoadingLayout(StatusCode.LOAD_NO_DATA);
                    return;
                }
                mView.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                mView.onRefreshSuccess(messageEntityList);
                // The cursors come from the two ends of the page. If the seqnos arrive as 120 down
                // to 111, firstSeqno becomes 120 and lastSeqno becomes 111.
                firstSeqno = messageEntityList.get(0).getSeqno();
                lastSeqno = messageEntityList.get(messageEntityList.size() - 1).getSeqno();
            }

            @Override
            public void onError(NewsListRequest request) {
                // Only the no-connection response code gets the no-network layout; every other
                // failure shows the generic error layout.
                if (request.getResponseCode() == ServiceCodeStatus.NET_NO_CONNECTION_ERROR.getValue())
                    mView.showLoadingLayout(StatusCode.LOAD_NO_NET);
                else
                    mView.showLoadingLayout(StatusCode.LOAD_ERROR);
            }
        });
    }

    @Override
    public void onRefresh(final boolean pullRefresh) {
        MessagetApi.getMessageList((Context) mView, messageType, messageSubtype, "10", "1", firstSeqno, "", new NewsListTask.NewsListRequestCallback() {
            @Override
            public void onSuccess(NewsListRequest request) {
                List<MessageEntity> messageEntityList = request.getNewses();
                // An empty refresh keeps firstSeqno and the list as they are, but the refresh
                // indicator still finishes as successful.
                if (messageEntityList != null && messageEntityList.size() > 0) {
                    firstSeqno = messageEntityList.get(0).getSeqno();
                    mView.onRefreshSuccess(messageEntityList);
                }
                mView.finishRefresh(true);
            }

            @Override
            public void onError(NewsListRequest request) {
                mView.finishRefresh(false);
            }
        });
    }

    @Override
    public void onLoadMore() {
        MessagetApi.getMessageList((Context) mView, messageType, messageSubtype, "10", "-1", "", lastSeqno, new NewsListTask.NewsListRequestCallback() {
            @Override
            public void onSuccess(NewsListRequest request) {
                List<MessageEntity> messageEntityList = request.getNewses();
                if (messageEntityList != null && messageEntityList.size() > 0) {
                    mView.onLoadMoreSuccess(messageEntityList);
                    lastSeqno = messageEntityList.get(messageEntityList.size() - 1).getSeqno();
                }
                // The response's hasmore flag, not the page size, decides whether the view may
                // load again. A failed request also reports no more data.
                if (request.getHasmore()) {
                    mView.finishLoadMore(true, true);
                } else {
                    mView.finishLoadMore(true, false);
                }
            }

            @Override
            public void onError(NewsListRequest request) {
                mView.finishLoadMore(false, false);
            }
        });
    }

    @Override
    public void getQuoteData(String type) {
        // Uses the inherited context instead of casting mView. A null payload is ignored and
        // errors change nothing, so the view keeps whatever quotes it already shows.
        MessagetApi.getCommentStrategy(context, type, new NetworkTaskUtil.Callback<QuoteData>() {
            @Override
            public void onResponse(BaseRequest request, QuoteData data) {
                if (data != null)
                    mView.showQuoteData(data.getList());
            }

            @Override
            public void onError(BaseRequest request) {

            }
        });
    }
}
