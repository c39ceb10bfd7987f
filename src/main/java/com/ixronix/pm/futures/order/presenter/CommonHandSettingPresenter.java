/*
 * Requests the futures market list over the socket connection and hands the parsed list to the
 * view. Each call to getFuturesMarketList builds a fresh parser, swaps in a new socket listener
 * that captures it, and sends the request from the thread pool. The listener drops any response
 * whose ID is not 9209 with request number 502, parses the rest, caches successful lists in
 * CacheManager, and posts them to the main thread. The single listener field is shared across
 * calls and is removed in onDestroy.
 */
package com.ixronix.pm.futures.order.presenter;

import android.os.Handler;
import android.os.Looper;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.futures.order.contract.CommonHandSettingContract;
import com.ixronix.pm.marketsevice.business.M9209Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;

import java.util.ArrayList;

/**
 * desc   : 设置期货常用手数的p
 */
public class CommonHandSettingPresenter extends BasePresenterImpl<CommonHandSettingContract.View> implements CommonHandSettingContract.Presenter {


    /**
     * Bound to the main looper, so posted view updates run on the UI thread whatever thread
     * delivers the socket response.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds only the latest listener, so each new request, and onDestroy, can unregister it.
     */
    private SocketManager.OnCompletedListener marketListener;

    /**
     * Registers a listener for the 9209/502 response; the listener of an earlier call is removed
     * first, and onDestroy removes the last one.
     */
    @Override
    public void getFuturesMarketList() {
        M9209Service marketsParseMsg = new M9209Service();
        // 添加监听器
        SocketManager.getInstance().removeListener(marketListener);
        // The lambda captures this call's parser, so each request parses into its own M9209Service
        // instance.
        marketListener = response -> {
            handleMarketResponse(marketsParseMsg, response);
        };
        SocketManager.getInstance().addOnCompletedListener(marketListener);

        try {
            // Request number 502 is the value the response handler checks to pick out the reply to
            // this request.
            MsgID requestMsgId = new MsgID(marketsParseMsg.getExchCode(), marketsParseMsg.getType(), 502);
            RequestBean message = new RequestBean(marketsParseMsg.reqMsgToBytes(), requestMsgId);

            // A send failure on the pool thread is only printed; the view is not told.
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMarketResponse(M9209Service marketsParseMsg, ResponseBean response) {
        try {
            //  响应消息ID对比

            MsgID rspMsgID = response.msgId;
            // Responses to other messages also reach this listener and are dropped by these two ID
            // checks.
            if (rspMsgID.exchCode != 9209) {
                return;
            }
            if (rspMsgID.requestNo != 502) {
                return;
            }

            marketsParseMsg.parseRspMsg(response.body);//解析响应消息

            // A response that is not a success is neither cached nor shown.
            if (marketsParseMsg.isRspSucceed()) {
                ArrayList markets = marketsParseMsg.getMarketList();
                //保存品种合约的列表
                CacheManager.getInstance().setFuturesMarkets(markets);
                //主线程显示行情列表
                handler.post(()->{
                    // The cache is written before this post, so it is updated even if the screen
                    // has closed by the time the post runs.
                    showMarketList(markets);
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主线程调用，显示行情列表
     */
    private void showMarketList(ArrayList marketEntityList) {
        if (mView == null) return; // the screen closed while the list was on its way
        mView.showFuturesMarketList(marketEntityList);
    }

    /**
     * Unregistering before the base teardown keeps a late response from reaching the handler after
     * the view is gone.
     */
    @Override
    public void onDestroy() {
        SocketManager.getInstance().removeListener(marketListener);
        super.onDestroy();
    }

}
