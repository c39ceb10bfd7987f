/*
 * Feeds the important-news screen. initData and onRefresh fire the ad, front-page and news-list
 * requests without waiting on each other. getNewsList routes each list reply to the view by
 * loadingType: 1 is a full load, 2 a refresh and 3 load-more. Successful replies keep strSeqno as
 * the first item's id, endSeqno as the last item's id, and hasMore from the reply's hasmore flag.
 * onRefresh and onLoadMore read these values to choose an incremental request or to fall back to a
 * full reload, and every Rx subscription is added to compositeDisposable.
 */
package com.ixronix.pm.news.presenter;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.constant.enums.NewsType;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.news.data.NewsService;
import com.ixronix.pm.news.data.entity.ImportantNewsFrontPageEntity;
import com.ixronix.pm.news.data.entity.NewsEntity;
import com.ixronix.pm.news.data.entity.NewsListEntity;
import com.ixronix.pm.news.ui.contract.ImportantNewsContract;

public class ImportantNewsPresenter extends BasePresenterImpl<ImportantNewsContract.View> implements ImportantNewsContract.Presenter {
    /**
     * Ids at both ends of the loaded list: strSeqno is sent for refreshes and endSeqno for
     * load-more.
     */
    private String strSeqno;
    private String endSeqno;
    private String defaultType = NewsType.IMPORTANT_NEWS.getType();
    /**
     * Starts as the important-news type and is the value that initData, onRefresh and onLoadMore
     * pass to getNewsList.
     */
    private String type = defaultType;
    /**
     * Stays false until a full load or a load-more reply sets it, so until then onRefresh and
     * onLoadMore fall back to a full reload.
     */
    private boolean hasMore;

    @Override
    public void getAd() {
        HomePageAdPack pack = new HomePageAdPack();
        HomePageAdPack.BaseData baseData = new HomePageAdPack.BaseData();
        // The ad position is built by CommonUtil.getAdParam from two codes; ad errors are ignored
        // and leave the loading layout unchanged.
        baseData.setPosition(CommonUtil.getAdParam(400, 401));
        pack.setData(baseData);
        NetworkTaskUtil.execute(context, false, pack, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onResponse(BaseRequest request, AdData data) {
                // 成功
                view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                view.initAd(data);
            }

            @Override
            public void onError(BaseRequest request) {
            }
        });
    }

    @Override
    public void getFrontPage() {
        // Only onSuccess is overridden, so front-page failures are left to HttpObserver's default
        // handling.
        compositeDisposable.add(HttpMGoldVClient.getService(NewsService.class)
                .getImportantNewsFrontPage(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.IMPORTANT_NEWS_FRONT_PAGE, ""))
                .compose(RxUtil.<ResultBean<ImportantNewsFrontPageEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<ImportantNewsFrontPageEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<ImportantNewsFrontPageEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<ImportantNewsFrontPageEntity> result) {
                        view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                        view.initFrontPage(result.data);
                    }
                }));

    }

    @Override
    public void getNewsList(final int loadingType, String type, String pageTag, int pageSize, String strSeqno, String endSeqno) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("pagetag", pageTag);
        jsonObject.put("pagesize", pageSize + "");
        jsonObject.put("strseqno", strSeqno == null ? "" : strSeqno);
        jsonObject.put("endseqno", endSeqno == null ? "" : endSeqno);
        String params = jsonObject.toJSONString();
        LogUtil.e("important news params:" + params);

        compositeDisposable.add(HttpMGoldVClient.getService(NewsService.class)
                .getNewsList(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.NEWS_LIST, params))
                .compose(RxUtil.<ResultBean<NewsListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<NewsListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<NewsListEntity>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Error handling per loadingType: a full load shows the error layout,
                        // while a refresh or load-more only stops its indicator with a failure
                        // flag.
                        if(loadingType == 1){
                            view.showLoadingLayout(StatusCode.LOAD_ERROR);
                        }else if(loadingType == 2){
                            view.finishRefresh(false);
                        }else if(loadingType == 3){
                            view.finishLoadMore(false, false);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        super.onFail(throwable);
                        // Failed results call the view's per-type fail hooks instead of the layout
                        // and indicator calls that onError uses.
                        if(loadingType == 1){
                            view.onLoadDefaultFail();
                        }else if(loadingType == 2){
                            view.onRefreshFail();
                        }else if(loadingType == 3){
                            view.onLoadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean<NewsListEntity> result) {
                        if(loadingType == 1){
                            view.showLoadingLayout(StatusCode.LOAD_SUCCESS);
                            // An empty full load leaves both cursors unchanged. Otherwise, ids 50
                            // to 41 give strSeqno "50" and endSeqno "41". The hasMore set here is
                            // then overwritten by the hasmore check below.
                            if(CollectionUtil.isEmpty(result.data.getList())){
                                view.onLoadDefaultSuccess(result.data);
                            }else {
                                ImportantNewsPresenter.this.hasMore = true;
                                ImportantNewsPresenter.this.strSeqno = result.data.getList().get(0).getId();
                                ImportantNewsPresenter.this.endSeqno = result.data.getList().get(result.data.getList().size() - 1).getId();
                                view.onLoadDefaultSuccess(result.data);
                            }
                            if("1".equals(result.data.getHasmore())){
                                ImportantNewsPresenter.this.hasMore = true;
                            }else {
                                ImportantNewsPresenter.this.hasMore = false;
                            }
                            // A full load also ends any pending pull or load-more, and
                            // finishLoadMore is called with true in its second argument even when
                            // hasMore is false.
                            view.finishRefresh(true);
                            view.finishLoadMore(true, true);
                        }else if(loadingType == 2){
                            view.finishRefresh(true);
                            if(CollectionUtil.isEmpty(result.data.getList())){
                                view.onRefreshSuccess(result.data);
                            }else {
                                // A refresh moves only the top cursor, so a later load-more still
                                // continues from the old endSeqno.
                                ImportantNewsPresenter.this.strSeqno = result.data.getList().get(0).getId();
                                view.onRefreshSuccess(result.data);
                            }
                        }else if(loadingType == 3){
                            if(CollectionUtil.isEmpty(result.data.getList())){
                                view.onLoadMoreSuccess(result.data);
                            }else {
                                // Load-more moves only the bottom cursor; an empty page leaves
                                // endSeqno as it was.
                                ImportantNewsPresenter.this.endSeqno = result.data.getList().get(result.data.getList().size() - 1).getId();
                                view.onLoadMoreSuccess(result.data);
                            }
                            // When hasmore is not "1", hasMore becomes false and finishLoadMore
                            // gets false in its second argument, so the next onLoadMore reloads
                            // from the start.
                            if("1".equals(result.data.getHasmore())){
                                ImportantNewsPresenter.this.hasMore = true;
                                view.finishLoadMore(true, true);
                            }else {
                                ImportantNewsPresenter.this.hasMore = false;
                                view.finishLoadMore(true, false);
                            }
                        }
                    }
                }));
    }

    @Override
    public void initData() {
        // The loading layout is shown first; the first successful reply among the ad and the list
        // switches it to success.
        view.showLoadingLayout(StatusCode.LOAD_ING);
        getAd();
        getFrontPage();
        getNewsList(1, type, "0", 10, null, null);
    }

    @Override
    public void onLoadDefault() {

    }

    @Override
    public void onLoadMore() {
        if(hasMore){
            // With more pages, the request sends pagetag "-1" and endSeqno; otherwise it falls
            // back to a full load with pagetag "0" and no cursors.
            getNewsList(3, type, "-1", 10, null, endSeqno);
        }else {
            getNewsList(1, type, "0", 10, null, null);
        }
    }

    @Override
    public void onRefresh(boolean langding) {
        getAd();
        getFrontPage();
        // An incremental refresh (pagetag "1" with strSeqno) needs both the caller's langding flag
        // and hasMore; otherwise the whole list reloads and the cursors are reset.
        if(langding && hasMore){
            getNewsList(2, type, "1", 10, strSeqno, null);
        }else {
            getNewsList(1, type, "0", 10, null, null);
        }
    }

    @Override
    public void queryViewCount(final String type, String id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("id", id);
        jsonObject.put("needcontent", "0");
        String params = jsonObject.toJSONString();

        compositeDisposable.add(HttpMGoldVClient.getService(NewsService.class)
                .getNewsDetail(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.NEWS_DETAIL, params))
                .compose(RxUtil.<ResultBean<NewsEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<NewsEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<NewsEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<NewsEntity> result) {
                        view.updateViewCount(type, result.data);
                    }
                }));

    }

    @Override
    public void setEndSeqno(String endSeqno) {
        this.endSeqno = endSeqno;
    }

    @Override
    public void setStrSeqno(String strSeqno) {
        this.strSeqno = strSeqno;
    }

}
