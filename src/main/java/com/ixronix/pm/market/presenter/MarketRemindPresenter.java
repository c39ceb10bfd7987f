/*
 * Drives a price-alert screen for one instrument. It loads and saves the user's upper and lower
 * alert settings over HTTP, and keeps a live quotation on the view over the market socket.
 * startMarketRefresh registers one listener with SocketManager, schedules a repeating 9203
 * quotation request and registers 9414 push. Replies of either kind are filtered by screenId and
 * instrument ID before MarketServiceUtil turns the first row into a MarketEntity for the view.
 * stopMarketRefresh undoes those three steps in turn, and a successful save also switches on the
 * app's push setting.
 */
package com.ixronix.pm.market.presenter;

import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.baseui.utils.HttpObserver;
import com.ixronix.pm.commonlib.account.UserAccountManager;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.ToastUtil;
import com.ixronix.pm.dataaccesslib.network.http.HttpMGoldVClient;
import com.ixronix.pm.dataaccesslib.network.http.RequestParamsCreator;
import com.ixronix.pm.dataaccesslib.network.http.basebean.BaseRspBean;
import com.ixronix.pm.dataaccesslib.network.http.basebean.ResultBean;
import com.ixronix.pm.dataaccesslib.network.http.code.HttpRequestCodeEnum;
import com.ixronix.pm.dataaccesslib.network.util.RxResultUtil;
import com.ixronix.pm.dataaccesslib.network.util.RxUtil;
import com.ixronix.pm.market.data.MarketEntity;
import com.ixronix.pm.market.data.MarketRemindEntity;
import com.ixronix.pm.market.server.MarketService;
import com.ixronix.pm.market.ui.contract.MarketRemindContract;
import com.ixronix.pm.marketsevice.business.M9203Service;
import com.ixronix.pm.marketsevice.business.M9414Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ixronix.pm.marketsevice.utils.MarketServiceUtil;
import com.ixronix.pm.mine.settings.data.MineApi;
import com.ixronix.pm.mine.settings.data.pack.PushSetRequest;
import com.ixronix.pm.mine.settings.data.pack.PushSetTask;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.Hashtable;
import java.util.concurrent.ScheduledFuture;

public class MarketRemindPresenter extends BasePresenterImpl<MarketRemindContract.View> implements MarketRemindContract.Presenter {
    /**
     * Holds both the outgoing request and the last parsed reply; each 9203 reply is parsed into
     * this same object, so rsp is overwritten every time.
     */
    protected M9203Service quotationService;
    /**
     * Used only to parse 9414 push replies; like quotationService, its rsp reflects the most
     * recent message only.
     */
    protected M9414Service fieldService;

    /**
     * Fetched once in the constructor and sent both in the polled request and in the push
     * registration, so both kinds of reply carry the same columns.
     */
    private ArrayListMsg alarmFields;
    /**
     * Tags the polled request and the push registration; replies whose screen ID is -1 or differs
     * from this value are dropped by both handlers.
     */
    private int screenId = 251;
    private String instId;

    //定时任务
    private ScheduledFuture<?> refreshTask;

    /**
     * Dispatches socket replies by message code: 9203 is the reply to the polled request, 9414 is
     * a pushed update, and any other code is ignored.
     */
    private SocketManager.OnCompletedListener quotationListener = new SocketManager.OnCompletedListener() {
        @Override
        public void completed(ResponseBean response) {
            int type = response.msgId.msgCode;
            if (type == 9203) {
                //行情信息请求响应
                handleQuotationRsp(response.body);
            } else if (type == 9414) {
                //行情推送响应
                handleFieldRsp(response.body);
            }
        }
    };

    /**
     * instId is fixed for the presenter's lifetime and is used by onLoadDefault,
     * startMarketRefresh and the reply filters.
     */
    public MarketRemindPresenter(String instId) {
        this.instId = instId;
        quotationService = new M9203Service();
        fieldService = new M9414Service();
        alarmFields = MarketServiceUtil.getFields();
    }

    //行情信息请求,轮询
    private void requestQuotation(String instId) {
        try {
            quotationService.req.prod_code = instId;
            quotationService.req.alm_view_field = alarmFields;
            quotationService.setScreenId(screenId);
            MsgID msgID = new MsgID(quotationService.getExchCode(), quotationService.getType());
            final RequestBean requestBean = new RequestBean(quotationService.reqMsgToBytes(), msgID);
            refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Exceptions from sending are caught inside run, so a failed send never
                    // propagates out of the scheduled task.
                    try {
                        SocketManager.getInstance().sendRequest(requestBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3);
        } catch (Exception e) {
            // Reached when building the request bytes fails; in that case nothing is scheduled and
            // refreshTask keeps its previous value.
            LogUtil.e("报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * Only the first row is shown. For example, a successful reply tagged 251 whose instID names
     * another instrument is dropped without touching the view.
     */
    private void handleQuotationRsp(byte[] content) {
        try {
            quotationService.parseRspMsg(content);
            if (quotationService.isRspSucceed()) {
                if (quotationService.getScreenId() == -1) return;
                if (quotationService.getScreenId() != screenId) return;
                if (quotationService.rsp.htm_quotation_info.size() > 0) {
                    Hashtable<String, String> hashtable = quotationService.rsp.htm_quotation_info.get(0);
                    if (!TextUtils.equals(hashtable.get("instID"), instId)) return;
                    MarketEntity marketEntity = MarketServiceUtil.getQuotation(hashtable);
                    mView.showMarketInfo(marketEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //行情推送
    private void handleFieldRsp(byte[] content) {
        // Applies the same screen ID and instrument checks as handleQuotationRsp but logs why a
        // reply was skipped. Both paths call showMarketInfo, so polled and pushed data overwrite
        // each other on the view.
        try {
            fieldService.parseRspMsg(content);
            if (fieldService.isRspSucceed()) {
                if (fieldService.getScreenId() == -1 || fieldService.getScreenId() != screenId) {
                    LogUtil.d("screenId不同");
                    return;
                }
                if (fieldService.rsp.htm_quotation_info.size() > 0) {
                    Hashtable<String, String> hashtable = fieldService.rsp.htm_quotation_info.get(0);
                    if (!TextUtils.equals(hashtable.get("instID"), instId)) {
                        LogUtil.d("合约代码不同");
                        return;
                    }
                    MarketEntity marketEntity = MarketServiceUtil.getQuotation(hashtable);
                    mView.showMarketInfo(marketEntity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers push with the same field list and screenId, which is what lets the resulting 9414
     * replies pass the screen ID check in handleFieldRsp.
     */
    protected void registerPush(String instId) {
        SocketManager.getInstance().reqRegister9402Push(instId, alarmFields, screenId);
    }

    @Override
    public void getMarketRemind(String instId) {
        // The JSON body carries the session ID and product code and is wrapped by
        // RequestParamsCreator under the MARKET_REMIND_INFO code.
        JSONObject object = new JSONObject();
        object.put("sid", UserAccountManager.getSID());
        object.put("prod_code", instId);
        String params = object.toJSONString();
        mCompositeDisposable.add(HttpMGoldVClient.getService(MarketService.class)
                .getMarketRemindInfo(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MARKET_REMIND_INFO, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<MarketRemindEntity>>() {
                    @Override
                    public void onSuccess(ResultBean<MarketRemindEntity> stringResultBean) {
                        // Only the wrapper is null-checked; a null data field is passed to the
                        // view as it is.
                        if (stringResultBean != null) {
                            MarketRemindPresenter.this.mView.showMarketRemindInfo(stringResultBean.data);
                        }
                    }
                }));
    }

    @Override
    public void onLoadDefault() {
        getMarketRemind(instId);
    }

    @Override
    public void saveMarketRemind(MarketRemindEntity marketRemindEntity) {
        // Both limits and both switches are always posted together, so the server receives the
        // whole alert setting on every save.
        JSONObject object = new JSONObject();
        object.put("sid", UserAccountManager.getSID());
        object.put("prod_code", marketRemindEntity.getProdCode());
        object.put("up_limit", marketRemindEntity.getUpLimit());
        object.put("switch_up", marketRemindEntity.getSwitchUp());
        object.put("low_limit", marketRemindEntity.getLowLimit());
        object.put("switch_low", marketRemindEntity.getSwitchLow());
        String params = object.toJSONString();
        mCompositeDisposable.add(HttpMGoldVClient.getService(MarketService.class)
                .saveMarketRemind(RequestParamsCreator.getInstance().getParamsMap(HttpRequestCodeEnum.MARKET_REMIND_SETTING, params))
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxResultUtil.handleResult())
                .subscribeWith(new HttpObserver<ResultBean<BaseRspBean>>(mView, 1) {
                    @Override
                    public void onSuccess(ResultBean<BaseRspBean> baseRspBeanResultBean) {
                        ToastUtil.showToast("设置提醒成功");
                        // The app push switch is turned on only after the save succeeds; a failed
                        // save leaves it untouched.
                        MarketRemindPresenter.this.startMarketPushSwitch();
                    }
                }));
    }

    @Override
    public void startMarketPushSwitch() {
        // The outcome of this asynchronous call is only logged; the view is never told whether it
        // failed.
        MineApi.setPushSet(context, true, "2", new PushSetTask.PushSetRequestCallback() {
            @Override
            public void onError(PushSetRequest pushSetRequest) {
                LogUtil.e("打开行情提醒失败");
            }

            @Override
            public void onSuccess(PushSetRequest pushSetRequest) {
                LogUtil.d("打开行情提醒成功");
            }
        });

        // This check runs at once, without waiting for setPushSet to finish, and prompts the user
        // whenever system notifications are off for the app.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            mView.showOpenSystemNotificationSwitch();
        }
    }


    @Override
    public void startMarketRefresh() {
        // The listener is added before the first request is scheduled, so an early reply is not
        // missed.
        SocketManager.getInstance().addOnCompletedListener(quotationListener);
        requestQuotation(instId);
        registerPush(instId);
    }

    @Override
    public void stopMarketRefresh() {
        // Detaches the listener, cancels 9414 push and removes the polling task, so no further
        // replies reach the view.
        SocketManager.getInstance().removeListener(quotationListener);
        SocketManager.getInstance().cancel9414();
        ThreadPoolManager.getInstance().removeTask(refreshTask);
    }
}
