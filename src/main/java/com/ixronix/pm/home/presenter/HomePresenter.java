/*
 * Drives the home screen. It shows cached content first, then fetches ads, shortcuts, notices,
 * headlines, master and community data and site settings over HTTP, and each reply is shown and
 * saved to CacheManager. Market data travels over the shared socket: one-shot listeners for 9209
 * and 9213 replies remove themselves on the main thread once their reply arrives, while
 * marketListener stays registered between startMarketRefresh and stopMarketRefresh and forwards
 * 9203 and 9414 quotes to the view. initMarket must run before startMarketRefresh, because it
 * fills productCodes. The two checkFutures overloads chain a community-open query with a
 * futures-account query to decide what community content is shown.
 */
package com.ixronix.pm.home.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.common.CommonUtil;
import com.ixronix.pm.common.net.NetworkTaskUtil;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.PreferenceUtil;
import com.ixronix.pm.commonlib.util.TimeUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.request.BaseRequest;
import com.ixronix.pm.futures.transfer.data.TransferService;
import com.ixronix.pm.home.data.AdData;
import com.ixronix.pm.home.data.BannerAdEntity;
import com.ixronix.pm.home.data.CommunityOpinionEntity;
import com.ixronix.pm.home.data.DialogAdEntity;
import com.ixronix.pm.home.data.DialogAdListEntity;
import com.ixronix.pm.home.data.DissertationDiscussListEntity;
import com.ixronix.pm.home.data.HeadLineNewsListEntity;
import com.ixronix.pm.home.data.HomeService;
import com.ixronix.pm.home.data.HomeShortcutList;
import com.ixronix.pm.home.data.IsFuturesEntity;
import com.ixronix.pm.home.data.MasterCommunityEntity;
import com.ixronix.pm.home.data.NoticeEntity;
import com.ixronix.pm.home.data.NoticeListEntity;
import com.ixronix.pm.home.data.OpenCommunityEntity;
import com.ixronix.pm.home.data.ShortcutEntity;
import com.ixronix.pm.home.server.HomeApi;
import com.ixronix.pm.home.server.pack.H5LinkQueryPack;
import com.ixronix.pm.home.server.pack.HomePageAdPack;
import com.ixronix.pm.home.server.pack.HomePageMenuPack;
import com.ixronix.pm.home.ui.IMyPageAd;
import com.ixronix.pm.home.ui.contract.HomeContract;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.utils.MarketUtil;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9209Service;
import com.ixronix.pm.marketsevice.business.M9213Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.RspMarket;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter {
    /**
     * Set only by initMarket; startMarketRefresh returns without doing anything while this is null
     * or empty.
     */
    private String productCodes;
    /**
     * Fetched once in the constructor and sent with every polled 9203 request and with the 9402
     * push registration.
     */
    private ArrayListMsg viewFields;
    /**
     * Used as the screen id of both market services, of the polled request's MsgID and of the push
     * registration, and marketListener filters on it, so all of these must keep the same value or
     * replies are ignored.
     */
    private int msgType = 100;
    /**
     * Holds the repeating 9203 send; scheduleMarketRequest replaces it and stopMarketRefresh
     * removes it from the thread pool.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * The scheduled runnable reads this field on each tick, so whatever is assigned here last is
     * what later ticks send.
     */
    private RequestBean request;
    private M9203Service service9203;
    private M9414Service service9414;
    private CacheManager cacheManager = CacheManager.getInstance();
    /**
     * Socket callbacks run off the main thread, so view updates and listener removals are posted
     * through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both services get msgType so their replies carry the screen id that marketListener accepts.
     */
    public HomePresenter() {
        service9414 = new M9414Service(msgType);
        service9203 = new M9203Service(msgType);
        viewFields = MarketServiceUtil.getFields();
    }

    @Override
    public void getHomeTogetherOne() {
        // Asks for the ads of three positions built by CommonUtil.getAdParam; banner ads are shown
        // and cached, the float ad is shown and the first my-page ad goes to myPageAd.
        // finishRefresh gets true on success and false on error, so the refresh indicator stops
        // either way.
        HomePageAdPack pack = new HomePageAdPack();
        HomePageAdPack.BaseData reqData = new HomePageAdPack.BaseData();
        reqData.setPosition(CommonUtil.getAdParam(150, 160, 650));
        pack.setData(reqData);
        NetworkTaskUtil.execute(context, false, pack, AdData.class, new NetworkTaskUtil.Callback<AdData>() {
            @Override
            public void onResponse(BaseRequest req, AdData o) {
                ArrayList<BannerAdEntity> bannerAdEntities = o.getHomePageAd0();
                view.showBannerAd(bannerAdEntities);
                cacheManager.saveHomeBannerAd(bannerAdEntities);
                view.showFloatAd(o.getFloatAd());
                // myPageAd is set through setIMyPageAd and may still be null when this reply
                // arrives; an empty ad list passes null rather than an element.
                if (myPageAd != null) {
                    myPageAd.setMyPageAd(CollectionUtil.isEmpty(o.getMyPageAd()) ? null : o.getMyPageAd().get(0));
                }
                view.finishRefresh(true);
            }

            @Override
            public void onError(BaseRequest req) {
                view.finishRefresh(false);
            }
        });
    }


    @Override
    public void getShortcut() {
        // A guest request carries no sid. Errors are ignored, so the shortcuts shown by loadCache
        // stay on screen.
        HomePageMenuPack pack = new HomePageMenuPack();
        HomePageMenuPack.BaseData reqData = new HomePageMenuPack.BaseData();
        if (UserAccountManager.isLogin()) {
            reqData.setSid(UserAccountManager.getSID());
        }
        pack.setData(reqData);
        NetworkTaskUtil.execute(context, false, pack, HomeShortcutList.class, new NetworkTaskUtil.Callback<HomeShortcutList>() {
            @Override
            public void onResponse(BaseRequest req, HomeShortcutList o) {
                if (o != null) {
                    ArrayList<ShortcutEntity> list = o.getList();
                    view.showShortcut(list);
                    cacheManager.saveHomeShortcut(list);
                }
            }

            @Override
            public void onError(BaseRequest req) {
            }
        });
    }

    /**
     * Removes in place and returns the same list. It returns right after the first match, so the
     * loop never reads a shifted index; for [A, label, B] the result is [A, B]. A null list is
     * returned as null.
     */
    final List<ShortcutEntity> removeCommunityShortcut(List<ShortcutEntity> entities) {
        if (entities != null) {
            for (int i = 0; i < entities.size(); i++) {
                ShortcutEntity shortcutEntity = entities.get(i);
                if (TextUtils.equals("社区", shortcutEntity.getTitle())) {
                    entities.remove(i);
                    return entities;
                }

            }
        }
        return entities;
    }

    @Override
    public void onLoadDefault() {
        // The cache is shown first so the screen is filled before any request returns; the calls
        // below are asynchronous and may finish in any order, each overwriting its own section.
        loadCache();
        getDialogAd();
        getSiteUrl();
        getNotice();
        getHomeTogetherOne();
        getShortcut();
        queryHeadLineNews();
        getFuturesMarketList();
        getCloseCommentTitle();

    }

    /**
     * Reads the site setting keyed HOME_NEWS_CLASSNAME through the same endpoint the community
     * checks use and passes its sitevalue to the view. The view null check skips the update once
     * the view is gone.
     */
    public void getCloseCommentTitle() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sitekey", "HOME_NEWS_CLASSNAME");
        String paramForType = jsonObject.toString();
        disposables.add(HttpMGoldVClient.getService(TransferService.class)
                .queryIsOpenCommunity(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_IS_OPEN_COMMUNITY, paramForType))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleFuturesResult())
                .subscribeWith(new HttpObserver<ResultBean<OpenCommunityEntity>>(view, 0) {
                    @Override
                    public void onSuccess(ResultBean<OpenCommunityEntity> o) {
                        if (view != null) {
                            view.showCloseCommentTitle(o.data.getSitevalue());
                        }
                    }
                }));
    }

    @Override
    public void onRefresh(boolean isLoadHQ) {
        // Refreshes a subset only: the dialog ad, notice, futures list and close-comment title are
        // not fetched again, while master info is fetched here but not in onLoadDefault.
        getSiteUrl();
        getHomeTogetherOne();
        getShortcut();


        queryMasterInfo();
        queryHeadLineNews();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void getDialogAd() {
        // firstboot is sent as 1 until a request succeeds once and clears the stored flag, after
        // which it is 0.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sid", UserAccountManager.getSID());
        jsonObject.addProperty("firstboot", PreferenceUtil.getBoolean("isFirstGetDialogAd", true) ?
                "1" : "0");
        jsonObject.addProperty("appversion", DeviceUtil.getAppVersion());
        jsonObject.addProperty("apptermtype", "1");
        String paramForType = jsonObject.toString();
        disposables.add(HttpMGoldVClient.getService(HomeService.class)
                .getDialogAd(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.DIALOG_AD, paramForType))
                .compose(RxUtil.<ResultBean<DialogAdListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<DialogAdListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<DialogAdListEntity>>() {

                    @Override
                    public void onSuccess(ResultBean<DialogAdListEntity> bean) {
                        // The flag is cleared only on success, so a failed first request still
                        // reports firstboot 1 on the next try.
                        if (PreferenceUtil.getBoolean("isFirstGetDialogAd", true))
                            PreferenceUtil.putBoolean("isFirstGetDialogAd", false);
                        if (bean != null) {
                            DialogAdListEntity dialogAdListEntity = bean.data;
                            if (dialogAdListEntity != null && dialogAdListEntity.list != null &&
                                    dialogAdListEntity.list.size() != 0) {
                                // Only the first ad of the list is considered, and its id is
                                // compared with the ad cached from an earlier show.
                                DialogAdEntity dialogAdEntity = bean.data.list.get(0);
                                DialogAdEntity saveDialogAd = cacheManager.getDialogAd();
                                // A new id, or no cached ad, shows the ad at once and caches it
                                // with the current time in seconds; a known id applies the
                                // interval rules below.
                                if (saveDialogAd != null && dialogAdEntity.getId().equals(saveDialogAd.getId())) {
                                    // An interval of 0 shows the ad on every request and leaves
                                    // the stored show time unchanged.
                                    if (dialogAdEntity.getInterval() == 0) {
                                        view.showDialogAd(dialogAdEntity);
                                    } else if (dialogAdEntity.getInterval() > 0 && dialogAdEntity.getInterval() < 24 * 60 * 60) {
                                        long currentTime = System.currentTimeMillis() / 1000;
                                        if (currentTime - saveDialogAd.getShowTime() > dialogAdEntity.getInterval()) {
                                            view.showDialogAd(dialogAdEntity);
                                            saveDialogAd.setShowTime(currentTime);
                                            cacheManager.saveDialogAd(saveDialogAd);
                                        }
                                    } else if (dialogAdEntity.getInterval() >= 24 * 60 * 60) {
                                        // Whole days, by integer division: 172800 gives 2, and
                                        // 100000 also gives 1, so the extra hours are dropped.
                                        long days = dialogAdEntity.getInterval() / (60 * 60 * 24);
                                        long currentTime = System.currentTimeMillis();
                                        // Both values are midnight timestamps in milliseconds, of
                                        // today and of the day of the last show, so calendar dates
                                        // are compared, not elapsed time. With days 2, a show on
                                        // Monday 23:00 and a request on Wednesday 01:00 give a
                                        // difference of 2, and the ad is shown after only 26
                                        // hours.
                                        long startTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(currentTime, "yyyyMMdd"),
                                                "yyyyMMdd");
                                        // Show times are stored in seconds, hence the
                                        // multiplication by 1000 before formatting.
                                        long endTime = TimeUtil.getTimeStamp(TimeUtil.getTimeStr(saveDialogAd.getShowTime() * 1000L,
                                                "yyyyMMdd"), "yyyyMMdd");
                                        long dayTime = 24 * 60 * 60 * 1000L;

                                        if (((startTime - endTime) / dayTime) >= days) {
                                            view.showDialogAd(dialogAdEntity);
                                            // Converted back to seconds so the stored value keeps
                                            // the same unit as the other two branches.
                                            saveDialogAd.setShowTime(currentTime / 1000);
                                            cacheManager.saveDialogAd(saveDialogAd);
                                        }
                                    }

                                } else {
                                    view.showDialogAd(dialogAdEntity);
                                    dialogAdEntity.setShowTime(System.currentTimeMillis() / 1000);
                                    cacheManager.saveDialogAd(dialogAdEntity);
                                }
                            }
                        }
                    }


                }));
    }

    @Override
    public void getNotice() {
        // The reply is cached and shown with false, while loadCache shows the cached copy with
        // true, so the view can tell fresh notices from cached ones.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("position", "1");
        String paramForType = jsonObject.toJSONString();
        disposables.add(HttpMGoldVClient.getService(HomeService.class)
                .getNoticeList(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.NOTICE_LIST, paramForType))
                .compose(RxUtil.<ResultBean<NoticeListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<NoticeListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<NoticeListEntity>>() {

                    @Override
                    public void onSuccess(ResultBean<NoticeListEntity> o) {

                        ArrayList<NoticeEntity> list = o.data.noticeEntities;
                        cacheManager.saveNotice(list);
                        view.showNotice(list, false);
                    }
                }));
    }

    /**
     * The presenter takes no action on either outcome of the H5 link query.
     */
    public void getSiteUrl() {
        HomeApi.getH5Link(context, new H5LinkQueryPack.Callback() {
            @Override
            public void onSuccess(BaseRequest req) {
            }

            @Override
            public void onError(BaseRequest baseRequest) {

            }
        });
    }

    /**
     * 加载缓存
     */
    @Override
    public void loadCache() {
        // Pushes every cached section to the view before any request returns; these are the values
        // the network methods save on success.
        view.showNotice(cacheManager.getNotice(), true);
        view.showShortcut(cacheManager.getHomeShortcut());
        view.showBannerAd(cacheManager.getHomeBannerAd());
        view.showDissertationDiscuss(cacheManager.getDissertationDiscussList());
        view.showGoldMaster(cacheManager.getHomeGoldMasterList());
        view.showCommunityOpinions(cacheManager.getCommunityOpinion());
        view.showHeadlineNews(cacheManager.getHeadLineNewsList());
    }

    @Override
    public void queryDissertationDiscussList() {
        // Not called by onLoadDefault or onRefresh here; it runs only when the view asks for it
        // through the contract. The reply is shown and then cached for the next loadCache.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        jsonObject.put("termtype", "1");
        jsonObject.put("appversion", DeviceUtil.getAppVersion());
        String paramForType = jsonObject.toJSONString();
        HashMap paramsMap = RequestParamsCreator.getInstance()
                .getParamsMap(HttpRequestCodeEnum.HOME_DISSERTATION_DISCUSS_LIST, paramForType);
        disposables.add((Disposable) HttpMGoldVClient.getService(HomeService.class)
                .queryDissertationDiscussList(paramsMap)
                .compose(RxUtil.<ResultBean<DissertationDiscussListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<DissertationDiscussListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<DissertationDiscussListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<DissertationDiscussListEntity> o) {
                        view.showDissertationDiscuss(o.data);
                        cacheManager.saveDissertationDiscussList(o.data);
                    }
                }));
    }

    @Override
    public void queryHeadLineNews() {
        // Sends the same sid, terminal type and app version as the discussion query; the reply is
        // shown and cached for the next loadCache.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        jsonObject.put("termtype", "1");
        jsonObject.put("appversion", DeviceUtil.getAppVersion());
        String paramForType = jsonObject.toJSONString();
        HashMap paramsMap = RequestParamsCreator.getInstance()
                .getParamsMap(HttpRequestCodeEnum.HOME_HEAD_LINE_NEWS, paramForType);
        disposables.add((Disposable) HttpMGoldVClient.getService(HomeService.class)
                .queryHeadLineNews(paramsMap)
                .compose(RxUtil.<ResultBean<HeadLineNewsListEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<HeadLineNewsListEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<HeadLineNewsListEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<HeadLineNewsListEntity> o) {
                        view.showHeadlineNews(o.data);
                        cacheManager.saveHeadLineNewsList(o.data);
                    }
                }));
    }

    @Override
    public void queryMasterInfo() {
        // One reply feeds two sections, the master list and the community opinions, each shown and
        // cached; a reply with null data leaves both sections as they were.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", UserAccountManager.getSID());
        String paramForType = jsonObject.toJSONString();
        disposables.add(HttpMGoldVClient.getService(HomeService.class)
                .queryMasterInfo(RequestParamsCreator.getInstance()
                        .getParamsMap(HttpRequestCodeEnum.HOME_MASTER_INFO, paramForType))
                .compose(RxUtil.<ResultBean<MasterCommunityEntity>>rxSchedulerHelper())
                .compose(RxResultUtil.<MasterCommunityEntity>handleResult())
                .subscribeWith(new HttpObserver<ResultBean<MasterCommunityEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<MasterCommunityEntity> o) {
                        MasterCommunityEntity data = o.data;
                        if (data != null) {
                            view.showGoldMaster(data.getMasterInfoEntities());
                            cacheManager.saveHomeGoldMasterList(data.getMasterInfoEntities());
                            view.showCommunityOpinions(data.getCommunityOpinionEntity());
                            cacheManager.saveCommunityOpinion(data.getCommunityOpinionEntity());
                        }
                    }
                }));
    }

    @Override
    public void getFuturesMarketList() {
        view.showLoadingLayout(StatusCode.LOAD_ING);
        // The same service object builds the request and later parses the reply inside the
        // listener, so it must be created once per call.
        M9209Service service = new M9209Service();
        // Only 9209 replies with message type 502 are parsed. Like the recommend listener, this
        // one removes itself once its reply has arrived, so repeated calls do not pile up listeners.
        SocketManager.getInstance().addOnCompletedListener(new SocketManager.OnCompletedListener() {
            @Override
            public void completed(ResponseBean response) {
                try {
                    MsgID msgID = response.msgId;
                    if (msgID.code == 9209) {
                        if (msgID.screenId == 502) {
                            // Removal is posted to the main thread, so it happens after this
                            // callback returns rather than while SocketManager is delivering it.
                            mainHandler.post(() -> SocketManager.getInstance().removeListener(this));
                            service.parseRspMsg(response.body);
                            if (service.isRspSucceed()) {
                                ArrayList<MarketEntity> list = service.getMarketList();
                                // The parsed list goes only to CacheManager; the view is not
                                // updated here.
                                CacheManager.getInstance().setFuturesMarkets(list);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Screen id 502 set here must match the filter in the listener above, or the reply is
            // never parsed.
            MsgID msgId = new MsgID(service.getExchCode(), service.getType(), 502);
            RequestBean requestBean = new RequestBean(service.reqMsgToBytes(), msgId);
            // The socket write runs on the thread pool, off the calling thread, and its failures
            // are only printed.
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(requestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A single instance, so stopMarketRefresh removes exactly the listener that startMarketRefresh
     * added. Only replies with screen id msgType are handled: 9203 replies go to service9203, 9414
     * replies to service9414, and each successful list is posted to view.updateMarket on the main
     * thread; empty or failed 9203 replies are ignored.
     */
    private SocketManager.OnCompletedListener marketListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean rsp) {
            MsgID msgID = rsp.msgId;
            if (msgID.screenId == msgType) {
                if (msgID.code == 9203) {
                    service9203.response_9203(rsp.body, new RspMarket<MarketEntity>() {

                        @Override
                        public void rspSucceed(List<MarketEntity> markets) {
                            mainHandler.post(() -> view.updateMarket((ArrayList<MarketEntity>) markets));
                        }

                        @Override
                        public void rspEmpty() {
                        }

                        @Override
                        public void rspException(Exception e) {
                        }
                    });
                } else if (msgID.screenId == msgType) {
                    if (msgID.code == 9414) {
                        service9414.response_9414(rsp.body, new RspMarket<MarketEntity>() {
                            @Override
                            public void rspSucceed(List<MarketEntity> markets) {
                                mainHandler.post(() -> view.updateMarket((ArrayList<MarketEntity>) markets));
                            }
                        });
                    }
                }
            }
        }
    };

    /**
     * Runs on the main thread, through mainHandler, after a merged recommendation list has been
     * saved.
     */
    private void onRecommendMarketReady(ArrayList<MarketEntity> list) {
        initMarket(list);
    }

    /**
     * 获取首页行情。
     */
    @Override
    public void initRecommendMarket() {
        // The cached option list is shown at once; the recommendation request is sent only until
        // one merge succeeds and sets hasGetRecommendMarket.
        ArrayList<MarketEntity> list = CacheManager.getInstance().getOptionMarket();
        initMarket(list);
        if (!PreferenceUtil.getBoolean("hasGetRecommendMarket", false)) {
            getRecommendMarketList();
        }
    }

    @Override
    public void getRecommendMarketList() {
        // The service is captured by the listener, which parses the reply with the same object
        // that built the request.
        M9213Service service = new M9213Service();
        // A new listener is added on every call and removes itself once its 9213/506 reply has
        // arrived, so it does not react to later replies.
        SocketManager.getInstance().addOnCompletedListener(new SocketManager.OnCompletedListener() {
            @Override
            public void completed(ResponseBean response) {
                if (response.msgId.code == 9213 && response.msgId.screenId == 506) {
                    mainHandler.post(() -> SocketManager.getInstance().removeListener(this));
                }
                // Every reply reaches this call while the listener is registered;
                // handleRecommendResponse filters on 9213 and 506 itself.
                handleRecommendResponse(service, response);
            }
        });

        try {
            // Screen id 506 must match the filters in the listener and in handleRecommendResponse.
            MsgID msgId = new MsgID(service.getExchCode(), service.getType(), 506);
            RequestBean requestBean = new RequestBean(service.reqMsgToBytes(), msgId);
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(requestBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleRecommendResponse(M9213Service service, ResponseBean response) {
        // Locks the presenter so merges from several pending listeners, left by repeated calls,
        // run one at a time on the cached option list.
        synchronized (this) {
            try {
                MsgID msgID = response.msgId;
                if (msgID.code == 9213 && msgID.screenId == 506) {
                    service.parseRspMsg(response.body);
                    if (service.isRspSucceed()) {
                        LogUtil.e("recommend:" + service.response.hlm_result);
                        ArrayList<MarketEntity> list = service.getMarketList();
                        ArrayList<MarketEntity> options = CacheManager.getInstance().getOptionMarket();
                        if (!CollectionUtil.isEmpty(options)) {
                            // 自选中已在推荐列表里的品种去掉，其余接在推荐列表之后
                            Iterator<MarketEntity> optionIterator = options.iterator();
                            while (optionIterator.hasNext()) {
                                MarketEntity option = optionIterator.next();
                                // The inner loop keeps scanning after a match, so if the
                                // recommended list ever held the same instID twice, optionIterator.remove()
                                // would run twice on one element and throw IllegalStateException,
                                // which the catch below swallows and the merge is lost.
                                Iterator<MarketEntity> recommendIterator = list.iterator();
                                while (recommendIterator.hasNext()) {
                                    MarketEntity rc = recommendIterator.next();
                                    if (TextUtils.equals(option.instID, rc.instID)) {
                                        optionIterator.remove();
                                    }
                                }
                            }
                            // Example: recommended [A, B] and options [B, C] leave options as [C],
                            // so the saved list is [A, B, C].
                            if (!CollectionUtil.isEmpty(options)) {
                                list.addAll(options);
                            }
                        }
                        // Saved even when there were no options, in which case the recommended
                        // list alone becomes the option list; the flag then stops
                        // initRecommendMarket from asking again.
                        CacheManager.getInstance().saveOptionMarkets(list);
                        PreferenceUtil.putBoolean("hasGetRecommendMarket", true);
                        mainHandler.post(() -> onRecommendMarketReady(list));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers push for the same product codes, with the same view fields and screen id as the
     * polled 9203 requests.
     */
    private void requestPush9402(String prod_codes) {
        SocketManager.getInstance().reqRegister9402Push(prod_codes, viewFields, msgType);
    }

    /**
     * Removes the previous periodic task first so only one poll runs, then writes the codes and
     * fields into the shared service9203 request, builds the bytes once and schedules them to be
     * resent with period argument 5. On an exception the method returns whatever scheduledTask
     * already held.
     */
    private ScheduledFuture<?> scheduleMarketRequest(final String prod_codes) {
        MsgID msgId;
        try {
            if (scheduledTask != null && !scheduledTask.isCancelled()) {
                ThreadPoolManager.getInstance().removeTask(scheduledTask);
            }
            M9203Service service = service9203;
            service.request.prod_code = prod_codes;
            service.request.alm_view_field = viewFields;
            msgId = new MsgID(service.getExchCode(), service.getType(), msgType);

            request = new RequestBean(service.reqMsgToBytes(), msgId);
            scheduledTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        SocketManager.getInstance().sendRequest(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("报错:报文发送失败,解析报文失败:加通信头、加密！");
        }
        return scheduledTask;
    }

    /**
     * Derives productCodes from the list and shows the list; this must run before
     * startMarketRefresh, which needs the codes.
     */
    public void initMarket(ArrayList<MarketEntity> list) {
        productCodes = MarketUtil.getProductCodes(list);
        view.initMarket(list);
    }

    public void startMarketRefresh() {
        if (TextUtils.isEmpty(productCodes)) {
            return;
        }
        // The listener is registered before the first request is scheduled, so the first reply has
        // a receiver.
        SocketManager.getInstance().addOnCompletedListener(marketListener);
        scheduleMarketRequest(productCodes);
        requestPush9402(productCodes);
    }

    /**
     * Undoes startMarketRefresh: removes the listener and the periodic task and cancels the 9414
     * push.
     */
    public void stopMarketRefresh() {
        SocketManager.getInstance().removeListener(marketListener);
        ThreadPoolManager.getInstance().removeTask(scheduledTask);
        SocketManager.getInstance().cancel9414();
    }

    @Override
    public void refreshMarket(boolean isEnable) {
        if (isEnable) startMarketRefresh();
        else stopMarketRefresh();
    }

    /**
     * Set by the view through setIMyPageAd; getHomeTogetherOne passes it the first my-page ad.
     */
    private IMyPageAd myPageAd;

    @Override
    public void setIMyPageAd(IMyPageAd imyPageAd) {
        myPageAd = imyPageAd;
    }

    //判断是否期货客户
    @Override
    public void checkFutures(List<ShortcutEntity> shortcutEntities, final ShowCommunityShortcutListener sListener) {
        // Decides whether the passed shortcut list keeps the community entry. If the
        // FUTURE_COMMUNITY_VISITOR setting is not 1, the list is returned unchanged; if it is 1
        // and the user is a guest, the entry is removed; if it is 1 and the user is logged in, a
        // second query by uid keeps the entry only when it returns info. The passed list itself is
        // changed.
        JsonObject params = new JsonObject();
        params.addProperty("sitekey", "FUTURE_COMMUNITY_VISITOR");
        String paramForType = params.toString();
        disposables.add(
                HttpMGoldVClient.getService(TransferService.class)
                        .queryIsOpenCommunity(
                                RequestParamsCreator.getInstance()
                                        .getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_IS_OPEN_COMMUNITY,
                                                paramForType))
                        .compose(RxUtil.<ResultBean<OpenCommunityEntity>>rxSchedulerHelper())
                        .compose(RxResultUtil.<OpenCommunityEntity>handleFuturesResult())
                        .subscribeWith(new HttpObserver<ResultBean<OpenCommunityEntity>>(view, 0) {
                            @Override
                            public void onSuccess(ResultBean<OpenCommunityEntity> result) {
                                // Only the exact value 1 counts as open; any other value keeps the
                                // list unchanged.
                                if (TextUtils.equals("1", result.data.getSitevalue())) {//社区是开放的
                                    if (UserAccountManager.isLogin()) {
                                        JsonObject params = new JsonObject();
                                        params.addProperty("jyline_uid", UserAccountManager.getUid());
                                        String forType = params.toString();
                                        disposables.add(HttpMGoldVClient.getService(TransferService.class)
                                                .queryFuturesInfo(RequestParamsCreator.getInstance()
                                                        .getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_IS_DATA, forType))
                                                .compose(RxUtil.<ResultBean<IsFuturesEntity>>rxSchedulerHelper())
                                                .compose(RxResultUtil.<IsFuturesEntity>handleFuturesResult())
                                                .subscribeWith(new HttpObserver<ResultBean<IsFuturesEntity>>(view, 0) {
                                                    @Override
                                                    public void onSuccess(ResultBean<IsFuturesEntity> result) {
                                                        if (result.data != null && result.data.getInfo() != null) {
                                                            if (sListener != null) {
                                                                sListener.showData(shortcutEntities);
                                                            }
                                                        } else {
                                                            // The listener receives the same list object that
                                                            // was just changed in place.
                                                            removeCommunityShortcut(shortcutEntities);
                                                            if (sListener != null) {
                                                                sListener.showData(shortcutEntities);
                                                            }
                                                        }

                                                    }
                                                }));
                                    } else {
                                        removeCommunityShortcut(shortcutEntities);
                                        if (sListener != null) {
                                            sListener.showData(shortcutEntities);
                                        }

                                    }

                                } else {
                                    if (sListener != null) {
                                        sListener.showData(shortcutEntities);
                                    }
                                }
                            }
                        })
        );
    }

    //判断是否期货客户
    @Override
    public void checkFutures(final CommunityOpinionEntity entity, final ShowCommunityOpinionsListener listener) {
        // Same decision chain as the shortcut overload, but the result is the entity itself when
        // shown and null when hidden: setting not 1 gives the entity, a guest gets null, and a
        // logged-in user gets the entity only when the futures query returns info.
        JsonObject params = new JsonObject();
        params.addProperty("sitekey", "FUTURE_COMMUNITY_VISITOR");
        String paramForType = params.toString();
        disposables.add(
                HttpMGoldVClient.getService(TransferService.class)
                        .queryIsOpenCommunity(
                                RequestParamsCreator.getInstance()
                                        .getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_IS_OPEN_COMMUNITY,
                                                paramForType))
                        .compose(RxUtil.<ResultBean<OpenCommunityEntity>>rxSchedulerHelper())
                        .compose(RxResultUtil.<OpenCommunityEntity>handleFuturesResult())
                        .subscribeWith(new HttpObserver<ResultBean<OpenCommunityEntity>>(view, 0) {
                            @Override
                            public void onSuccess(ResultBean<OpenCommunityEntity> result) {
                                if (TextUtils.equals("1", result.data.getSitevalue())) {//社区是开放的
                                    if (UserAccountManager.isLogin()) {
                                        JsonObject params = new JsonObject();
                                        params.addProperty("jyline_uid", UserAccountManager.getUid());
                                        String forType = params.toString();
                                        disposables.add(HttpMGoldVClient.getService(TransferService.class)
                                                .queryFuturesInfo(RequestParamsCreator.getInstance()
                                                        .getParamsMap(HttpRequestCodeEnum.FUTURES_ACCOUNT_IS_DATA, forType))
                                                .compose(RxUtil.<ResultBean<IsFuturesEntity>>rxSchedulerHelper())
                                                .compose(RxResultUtil.<IsFuturesEntity>handleFuturesResult())
                                                .subscribeWith(new HttpObserver<ResultBean<IsFuturesEntity>>(view, 0) {
                                                    @Override
                                                    public void onSuccess(ResultBean<IsFuturesEntity> result) {
                                                        if (result.data != null && result.data.getInfo() != null
                                                                && listener != null) {
                                                            listener.showData(entity);
                                                        } else {
                                                            listener.showData(null);
                                                        }

                                                    }
                                                }));
                                    } else {
                                        listener.showData(null);

                                    }

                                } else {
                                    listener.showData(entity);
                                }
                            }
                        })
        );
    }

    /**
     * Receives the shortcut list after checkFutures has decided whether the community entry stays.
     */
    public interface ShowCommunityShortcutListener {
        void showData(List<ShortcutEntity> shortcutEntities);
    }

    /**
     * Receives the opinion entity, or null when checkFutures hides it.
     */
    public interface ShowCommunityOpinionsListener {
        void showData(CommunityOpinionEntity entity);
    }

}
