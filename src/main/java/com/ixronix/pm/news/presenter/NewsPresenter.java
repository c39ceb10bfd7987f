/*
 * Builds each news list request from a column and the paging state, sends it through
 * HttpMGoldVClient with Rx, and reports the reply to the view. onLoadDefault, onRefresh and
 * onLoadMore call getNewsList with a who code. Replies go to handleList, which updates the paging
 * ids and hasMore before calling the view; failures go to onFail. Load-more depends on an earlier
 * successful page having set endSeqno and hasMore.
 */
package com.ixronix.pm.news.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.FuturesTradeAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.http.exception.ServerErrorStatusException;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.news.data.NewsService;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.data.entity.NewsTypeId;
import com.ixronix.pm.news.ui.contract.NewsContract;

/**
 * Pages the news list of one column (type and subtype) through NP0301: the first page (pagetag "0"),
 * newer items above the newest shown (pagetag "1", strseqno) and older ones below the oldest (pagetag
 * "-1", endseqno). VIP columns are only for futures customers: the request carries the futures user
 * id and a reply with VIP_ONLY_CODE shows the VIP hint instead of the list.
 */
public class NewsPresenter extends BasePresenterImpl<NewsContract.View> implements NewsContract.Presenter {

    /**
     * rsp_code of a column the user may not read without a futures login.
     */
    public static final String VIP_ONLY_CODE = "NP0302";
    private static final int PAGE_SIZE = 10;

    /**
     * May be null; type and subtype then go out as empty strings.
     */
    private final NewsTypeId newsType;
    /**
     * Id of the newest item shown, sent as strseqno on pull-to-refresh.
     */
    private String strSeqno;
    /**
     * Id of the oldest item shown, sent as endseqno when loading more.
     */
    private String endSeqno;
    /**
     * Starts false, so onLoadMore sends nothing until a reply sets it from hasmore "1".
     */
    private boolean hasMore;

    public NewsPresenter(NewsTypeId newsType) {
        this.newsType = newsType;
    }

    /**
     * @param who 1 first page, 2 refresh, 3 load more
     */
    @Override
    public void getNewsList(final int who, String strOld, String endNew, String typeId, int size, String userId, String showPv) {
        // Every field is sent as a string: null arguments become empty strings, and a null showPv
        // becomes "0".
        JSONObject json = new JSONObject();
        json.put("type", newsType == null ? "" : newsType.type);
        json.put("subtype", typeId == null ? "" : typeId);
        // who 2 maps to "1", 3 maps to "-1", and anything else, including 1, maps to "0". For
        // example, onLoadMore sends pagetag "-1" with endseqno set to the oldest id shown.
        json.put("pagetag", who == 2 ? "1" : who == 3 ? "-1" : "0");
        json.put("pagesize", String.valueOf(size));
        json.put("strseqno", strOld == null ? "" : strOld);
        json.put("endseqno", endNew == null ? "" : endNew);
        json.put("userid", userId == null ? "" : userId);
        json.put("showpv", showPv == null ? "0" : showPv);

        // The subscription joins the inherited compositeDisposable, and results arrive through
        // HttpObserver after the RxUtil and RxResultUtil transforms.
        compositeDisposable.add(HttpMGoldVClient.getService(NewsService.class)
                .getNewsList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.NEWS_LIST, json.toJSONString()))
                .compose(RxUtil.<ResultBean<NewsListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<NewsListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<NewsListEntity>>() {
                    /**
                     * Called for network and server errors alike (HttpObserver.onError ends here).
                     */
                    @Override
                    public void onFail(Throwable throwable) {
                        // A server error whose code is VIP_ONLY_CODE ends both pull widgets
                        // normally and shows the VIP hint. It skips super.onFail and the per-who
                        // failure calls.
                        if (throwable instanceof ServerErrorStatusException
                                && VIP_ONLY_CODE.equals(((ServerErrorStatusException) throwable).getCode())) {
                            view.finishRefresh(true);
                            view.finishLoadMore(true, false);
                            view.showVipNewsHint();
                            return;
                        }
                        super.onFail(throwable);
                        // A first-page failure also switches the loading layout to LOAD_ERROR;
                        // refresh and load-more failures only close their widget with false.
                        if (who == 1) {
                            view.finishRefresh(false);
                            view.showLoadingLayout(StatusCode.LOAD_ERROR);
                            view.onLoadDefaultFail();
                        } else if (who == 2) {
                            view.finishRefresh(false);
                            view.onRefreshFail();
                        } else {
                            view.finishLoadMore(false, false);
                            view.onLoadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<NewsListEntity> result) {
                        // A reply without data is handled as an empty NewsListEntity, so
                        // handleList never receives null.
                        handleList(who, result.data == null ? new NewsListEntity() : result.data);
                    }
                }));
    }

    private void handleList(int who, NewsListEntity data) {
        boolean empty = CollectionUtil.isEmpty(data.getList());
        hasMore = "1".equals(data.getHasmore());
        if (who == 1) {
            // An empty first page keeps the previous ids. A full page sets strSeqno from the first
            // item and endSeqno from the last; for example, ids 120 down to 111 give strSeqno
            // "120" and endSeqno "111".
            if (!empty) {
                strSeqno = data.getList().get(0).getId();
                endSeqno = data.getList().get(data.getList().size() - 1).getId();
            }
            // The no-data layout needs both the list and the top list to be empty, so a page with
            // only top items still counts as loaded.
            view.showLoadingLayout(empty && CollectionUtil.isEmpty(data.getToplist()) ? StatusCode.LOAD_NO_DATA : StatusCode.LOAD_SUCCESS);
            view.onLoadDefaultSuccess(data);
            view.finishRefresh(true);
            view.finishLoadMore(true, hasMore);
        } else if (who == 2) {
            // A refresh only moves the newest id; a load-more only moves the oldest.
            if (!empty) {
                strSeqno = data.getList().get(0).getId();
            }
            view.finishRefresh(true);
            view.onRefreshSuccess(data);
        } else {
            if (!empty) {
                endSeqno = data.getList().get(data.getList().size() - 1).getId();
            }
            view.onLoadMoreSuccess(data);
            view.finishLoadMore(true, hasMore);
        }
    }

    /**
     * Sends the futures user id only while that account is logged in, and an empty string
     * otherwise.
     */
    private String userId() {
        return FuturesTradeAccountManager.isLogin() ? FuturesTradeAccountManager.getUserId() : "";
    }

    private String subType() {
        return newsType == null ? "" : newsType.subType;
    }

    /**
     * Overwrites the stored id directly; the next reply that carries items may replace it again.
     */
    @Override
    public void setStrSeqno(String strSeqno) {
        this.strSeqno = strSeqno;
    }

    /**
     * The next onLoadMore sends this value as endseqno, provided hasMore is true.
     */
    @Override
    public void setEndSeqno(String endSeqno) {
        this.endSeqno = endSeqno;
    }

    @Override
    public void onLoadDefault() {
        getNewsList(1, null, null, subType(), PAGE_SIZE, userId(), "1");
    }

    /**
     * Pull-to-refresh: a full reload, since the list view replaces its items on each first page.
     */
    @Override
    public void onRefresh(boolean showLoading) {
        // showLoading is not read: a refresh sends the same who 1 request as the first load, so
        // its reply goes through the first-page branch.
        getNewsList(1, null, null, subType(), PAGE_SIZE, userId(), "1");
    }

    @Override
    public void onLoadMore() {
        // With no more pages, or no oldest id yet, load-more ends at once with
        // finishLoadMore(true, false) and sends no request.
        if (hasMore && endSeqno != null) {
            getNewsList(3, null, endSeqno, subType(), PAGE_SIZE, userId(), "1");
        } else {
            view.finishLoadMore(true, false);
        }
    }
}
