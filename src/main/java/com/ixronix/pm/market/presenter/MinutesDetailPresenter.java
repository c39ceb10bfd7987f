/*
 * Polls minute-detail data for one product over the market socket and hands the parsed rows to the
 * view. init supplies the M9205Service and a sequence number and registers a single response
 * listener. request_9205 then builds a request tagged with that sequence as its screen ID and
 * starts a repeating task that resends it. Replies with code 9205 and a matching screen ID become
 * MinutesDetailBean rows, and the task removes itself once the view is gone.
 */
package com.ixronix.pm.market.presenter;

import com.coorchice.library.utils.LogUtils;
import com.ixronix.pm.base.mvp.BasePresenter;
import com.ixronix.pm.base.mvp.BasePresenterImpl;
import com.ixronix.pm.market.data.MinutesDetailBean;
import com.ixronix.pm.market.ui.contract.MinutesDetailContract;
import com.ixronix.pm.marketsevice.business.M9205Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

public class MinutesDetailPresenter extends BasePresenterImpl<MinutesDetailContract.View> implements BasePresenter {

    /**
     * Set only by init. If request_9205 runs before init, buildRequest throws on this null, and
     * that failure is reported through exception().
     */
    private M9205Service minutesService;

    //定时任务
    private ScheduledFuture<?> refreshTask;
    //保存初始的请求bean,重发用
    private RequestBean pendingRequest;
    //响应的监听
    private SocketManager.OnCompletedListener responseListener;
    /**
     * Sent as the screen ID of each request and compared with the screen ID of each reply.
     */
    private int requestSeq;

    //请求完成监听器
    private void onResponse(ResponseBean response) {
        MsgID msgID = response.msgId;
        if (msgID.msgCode == 9205) {
            if (msgID.screenId != requestSeq) {
                //屏ID区分多次请求
                return;
            }
            handleMinutesRsp(response.body);
        }
    }

    //重新发送
    private void resendRequest() {
        // When the view is gone, the polling task cancels itself here instead of sending again.
        if (mView == null) {
            //报文守护的页面被销毁
            removeTask();
            return;
        }
        //重发
        sendRequest(pendingRequest);
    }

    private void handleMinutesRsp(byte[] content) {
        try {
            minutesService.parseRspMsg(content);
            if (minutesService.isRspSucceed()) {
                HashtableMsg hlm_result = minutesService.rsp.hlm_result;
                int size = hlm_result.size();
                // An empty result skips the view call, so the previously shown rows stay on
                // screen.
                if (size > 0) {
                    List<MinutesDetailBean> datas = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        MinutesDetailBean minutesBean = new MinutesDetailBean();
                        Hashtable<String, String> hashtable = hlm_result.get(i);
                        minutesBean.time = hashtable.get("m_nTime");
                        minutesBean.timeToS = hashtable.get("m_nSTime");
                        minutesBean.newPrice = hashtable.get("m_lNewPrice");
                        minutesBean.current = hashtable.get("m_lCurrent");
                        minutesBean.buyPrice = hashtable.get("m_lBuyPrice");
                        minutesBean.sellPrice = hashtable.get("m_lSellPrice");
                        minutesBean.addVol = hashtable.get("AddVol");
                        minutesBean.kpValue = hashtable.get("KaiPingValue");
                        minutesBean.kpName = hashtable.get("KaiPingName");
                        datas.add(minutesBean);
                    }
                    // The view can be detached between ticks, so it is checked again before
                    // delivery.
                    if (mView != null) mView.rspSucceeded_9205(datas);
                }
            } else {
                // A failed reply is only logged; the view is not notified.
                LogUtils.d("错误:" + minutesService.rsp.rsp_msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //请求
    private void sendRequest(RequestBean requestBean) {
        try {
            SocketManager.getInstance().sendRequest(requestBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void buildRequest(String prodCode) throws Exception {
        minutesService.req.m_cCode = prodCode;
        minutesService.req.m_count = 20;
        MsgID id = new MsgID(minutesService.getExchCode(), minutesService.getType(), requestSeq);
        pendingRequest = new RequestBean(minutesService.reqMsgToBytes(), id);
    }

    private void startRefreshTask() {
        // Removes any running task first, so repeated request_9205 calls never leave two tasks
        // polling at the same time.
        if (refreshTask != null && !refreshTask.isCancelled()) {
            removeTask();
        }
        //启动定时任务轮询
        refreshTask = ThreadPoolManager.getInstance().scheduleAtFixedRate(() -> {
            resendRequest();
        }, 1);
    }

    public void exception(String str) {
        LogUtils.d("报错:" + str);
    }

    /**
     * A second init replaces the service and sequence but keeps the existing listener, because
     * registration happens only while responseListener is null.
     */
    public void init(M9205Service req, int seq) {
        this.minutesService = req;
        this.requestSeq = seq;
        //注册请求完成监听器
        if (responseListener == null) {
            responseListener = response -> onResponse(response);
            SocketManager.getInstance().addOnCompletedListener(responseListener);
        }
    }

    /**
     * The listener is cleared here, so calling init afterwards registers it again.
     */
    public void removeListener() {
        SocketManager.getInstance().removeListener(responseListener);
        responseListener = null;
    }

    public void removeTask() {
        ThreadPoolManager.getInstance().removeTask(refreshTask);
    }

    /**
     * Restarts polling with the last built pendingRequest without rebuilding it.
     */
    public void runTask() {
        startRefreshTask();
    }

    //请求
    public void request_9205(String prod_code) {
        try {
            buildRequest(prod_code);
            startRefreshTask();
        } catch (Exception e) {
            exception("HJ0009:报文发送失败！");
        }
    }
}
