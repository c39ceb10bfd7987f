/*
 * Drives a product list screen with two socket queries. getFuturesMarketList puts the view into a
 * loading state, sends request 9209/502, and ends in success with the list, no data, or error,
 * while also caching the list. queryExistProducts sends the given product codes as request
 * 9210/503 and reports which of them the server did not return. Each query keeps its own listener
 * field, which is replaced on every call and removed in onDestroy. Every view update is posted to
 * the main-looper handler.
 */
package com.ixronix.pm.futures.order.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixronix.pm.baseui.presenter.BasePresenterImpl;
import com.ixronix.pm.common.CacheManager;
import com.ixronix.pm.commonlib.constant.StatusCode;
import com.ixronix.pm.commonlib.util.CollectionUtil;
import com.ixronix.pm.futures.order.contract.ProductListContract;
import com.ixronix.pm.marketsevice.business.M9209Service;
import com.ixronix.pm.marketsevice.business.M9210Service;
import com.ixronix.pm.marketsevice.socket.MsgID;
import com.ixronix.pm.marketsevice.socket.SocketManager;
import com.ixronix.pm.marketsevice.socket.ThreadPoolManager;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 自选行情页面的p
 */
public class ProductListPresenter extends BasePresenterImpl<ProductListContract.View> implements ProductListContract.Presenter {


    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One listener per query type, so the market and existence requests can be outstanding at once
     * without removing each other's listener.
     */
    private SocketManager.OnCompletedListener marketListener, existListener;

    @Override
    public void getFuturesMarketList() {

        // mView is dereferenced without a check, so this must be called while a view is attached.
        mView.showLoadingLayout(StatusCode.LOAD_ING);

        M9209Service marketsParseMsg = new M9209Service();
        // 添加监听器; the listener of an earlier call is removed first
        SocketManager.getInstance().removeListener(marketListener);
        // Removing the old listener first means only the newest call's parser receives the reply.
        marketListener = response -> {
            handleMarketResponse(marketsParseMsg, response);
        };
        SocketManager.getInstance().addOnCompletedListener(marketListener);

        try {
            // The response handler matches on request number 502, the same value as in
            // CommonHandSettingPresenter.
            MsgID requestMsgId = new MsgID(marketsParseMsg.getExchCode(), marketsParseMsg.getType(), 502);
            RequestBean message = new RequestBean(marketsParseMsg.reqMsgToBytes(), requestMsgId);

            // The send runs on the pool. A failure there is shown on the main thread as well.
            ThreadPoolManager.getInstance().sumbit(() -> {
                try {
                    SocketManager.getInstance().sendRequest(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(()->{
                        showRequestError();
                    });
                }
            });
        } catch (Exception e) {
            // Failures while building the request also end in the error state, so the view does
            // not stay on the loading layout.
            e.printStackTrace();
            //主线程显示请求出错
            handler.post(()->{
                showRequestError();
            });
        }
    }

    /**
     * 处理行情响应
     */
    private void handleMarketResponse(M9209Service marketsParseMsg, ResponseBean response) {
        try {
            //  响应消息ID对比

            MsgID rspMsgID = response.msgId;
            // Responses for other messages reach this listener too and are ignored here.
            if (rspMsgID.exchCode != 9209) {
                return;
            }
            if (rspMsgID.requestNo != 502) {
                return;
            }

            marketsParseMsg.parseRspMsg(response.body);//解析响应消息

            if (marketsParseMsg.isRspSucceed()) {
                ArrayList markets = marketsParseMsg.getMarketList();
                //保存品种合约的列表
                CacheManager.getInstance().setFuturesMarkets(markets);
                // An empty list is still cached, but the view gets the no-data layout instead of
                // the list.
                if (CollectionUtil.isEmpty(markets)) {
                    //主线程显示没有数据布局
                    handler.post(()->{
                        showNoData();
                    });
                } else {
                    //主线程显示行情列表
                    handler.post(()->{
                        showMarketList(markets);
                    });
                }

            }
        } catch (Exception e) {
            // A parse failure is shown as a load error, not a request error; both set the same
            // LOAD_ERROR state.
            e.printStackTrace();
            //主线程显示加载失败
            handler.post(()->{
                showLoadError();
            });
        }
    }

    /**
     * 主线程调用，显示行情列表
     */
    private void showMarketList(ArrayList marketEntityList) {
        // The success state is set before the list is passed, so the list is shown in place of the
        // loading layout.
        mView.showLoadingLayout(StatusCode.LOAD_SUCCESS);
        mView.showFuturesMarketList(marketEntityList);
    }

    /**
     * 主线程调用，显示没有数据布局
     */
    private void showNoData() {
        mView.showLoadingLayout(StatusCode.LOAD_NO_DATA);
    }

    /**
     * 主线程调用，显示请求行情错误
     */
    private void showRequestError() {
        mView.showLoadingLayout(StatusCode.LOAD_ERROR);
    }

    /**
     * 主线程调用，显示加载行情错误
     */
    private void showLoadError() {
        mView.showLoadingLayout(StatusCode.LOAD_ERROR);
    }

    @Override
    public void queryExistProducts(ArrayListMsg prodCodeArr) {
        M9210Service marketsParseMsg = new M9210Service();
        // The caller's code list is both sent in the request and kept by the listener to compare
        // with the reply.
        marketsParseMsg.reqMsg.alm_prod_code = prodCodeArr;
        // 添加监听器; the listener of an earlier call is removed first
        SocketManager.getInstance().removeListener(existListener);
        existListener = response -> {
            handleExistProductsResponse(marketsParseMsg, prodCodeArr, response);
        };
        SocketManager.getInstance().addOnCompletedListener(existListener);

        try {
            // Request number 503 separates this reply from the 502 market-list reply in the
            // handlers.
            MsgID requestMsgId = new MsgID(marketsParseMsg.getExchCode(), marketsParseMsg.getType(), 503);
            RequestBean message = new RequestBean(marketsParseMsg.reqMsgToBytes(), requestMsgId);

            // Unlike the market request, a send failure here is only printed and the view gets no
            // update.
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

    /**
     * 处理现存产品响应
     */
    private void handleExistProductsResponse(M9210Service marketsParseMsg, ArrayListMsg prodCodeArr, ResponseBean response) {
        try {
            //  响应消息ID对比
            MsgID rspMsgID = response.msgId;
            // Only 9210/503 replies are processed; all other responses pass through untouched.
            if (rspMsgID.exchCode != 9210) {
                return;
            }
            if (rspMsgID.requestNo != 503) {
                return;
            }

            marketsParseMsg.parseRspMsg(response.body);//解析响应消息

            if (marketsParseMsg.isRspSucceed()) {
                // Each requested code counts as deleted unless the reply contains an equal code;
                // for example, requesting A, B, C with a reply of A, C gives [B]. An empty reply
                // marks every requested code as deleted, and a requested code listed twice that is
                // missing is added twice.
                String[] reqCodeArr = prodCodeArr.toStringArray();
                String[] respCodeArr = marketsParseMsg.rspMsg.alm_prod_code.toStringArray();
                List<String> deleteCodeArr = new ArrayList<>();
                for (String reqCode : reqCodeArr) {
                    //响应中没有的代码视为已删除
                    boolean isDelete = true;
                    for (String respCode : respCodeArr) {
                        // TextUtils.equals treats two nulls as equal and null against a value as
                        // unequal.
                        if (TextUtils.equals(reqCode, respCode)) {
                            isDelete = false;
                            break;
                        }
                    }
                    if (isDelete) {
                        deleteCodeArr.add(reqCode);
                    }
                }

                //主线程显示已删除的产品
                handler.post(()->{
                    // Posted even when the list is empty, so on success the view is always told
                    // the result.
                    showDeletedProducts(deleteCodeArr);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示已删除的产品
     */
    private void showDeletedProducts(List<String> deleteCodeArr) {
        mView.showDeletedProducts(deleteCodeArr);
    }

    /**
     * Left empty, so this presenter does nothing when asked for its default load.
     */
    @Override
    public void onLoadDefault() {
    }

    /**
     * Removes both listeners, whichever queries were made, before the base teardown.
     */
    @Override
    public void onDestroy() {
        SocketManager.getInstance().removeListener(marketListener);
        SocketManager.getInstance().removeListener(existListener);
        super.onDestroy();
    }

}
