/*
 * Single shared entry point for the market socket. It builds the 9401 register, 9402 subscription
 * and 9403 heartbeat requests, queues them on one of two SocketTask workers, and fans replies and
 * errors out to listeners. sendRequest routes each request by link type: 14001 goes to the
 * short-link task and any other value to the long-link task, and each task is created and
 * submitted to ThreadPoolManager on first use. socketClosed drops the task, so the next request
 * opens a new one. Built requests are cached in fields and sent later from pool threads. While the
 * float window shows, the 9402 subscription carries its product code.
 */
package com.ixronix.pm.marketsevice.socket;

import android.text.TextUtils;

import com.ixronix.pm.api.QuoSocketException;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.util.DeviceUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.wrapper.CrashHelper;
import com.ixronix.pm.marketsevice.business.M9401Service;
import com.ixronix.pm.marketsevice.business.M9402Service;
import com.ixronix.pm.marketsevice.business.M9403Service;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public class SocketManager implements SocketListener {

    /**
     * Host and ports are read once, when the singleton is created, so later changes to the current
     * environment are not seen by this instance.
     */
    private final String host = NetUtil.getCurrentEnv().getSocketSZGHost();

    private final String marketPort = NetUtil.getCurrentEnv().mSocketMarketPort;
    private final String broadcastPort = NetUtil.getCurrentEnv().mSocketBroadcastPort;

    private static SocketManager instance;

    /**
     * Each worker is null until the first request of its link type and again after socketClosed.
     * Its future is kept so the pool can drop the finished task.
     */
    private SocketTask shortLinkTask ;
    private SocketTask longLinkTask ;

    private Future<?> shortLinkFuture;
    private Future<?> longLinkFuture;

    /**
     * 9401 注册
     **/
    private RequestBean request9401;
    private M9401Service service9401;

    /**
     * 9402 行情订阅
     **/
    private RequestBean request9402;
    private M9402Service service9402;

    /**
     * 9403 心跳协议
     **/
    private M9403Service service9403;
    private RequestBean request9403;


    private OnCompletedListener completedListener;

    // screens add and remove listeners on the main thread while the socket threads deliver replies to them
    private List<OnCompletedListener> completedListeners = new CopyOnWriteArrayList<>();

    private OnExceptionListener exceptionListener;

    private SocketManager() {

    }

    public static SocketManager getInstance() {
        if (null == instance) {
            synchronized (SocketManager.class) {
                if (null == instance) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    private void send9401Request() {
        sendRequestSafely(request9401);
    }

    private void submit9401Task() {
        ThreadPoolManager.getInstance().sumbit(this::send9401Request);
    }

    /**
     * Queueing errors are printed and swallowed, so a failed send from a pool task shows only in
     * the log.
     */
    private void sendRequestSafely(RequestBean request) {
        try {
            SocketManager.getInstance().sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void send9402Safely(RequestBean request) {
        try {
            SocketManager.getInstance().sendRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exception(String msg) {
        LogUtil.d("报错:" + msg);
    }

    /**
     * Single-address list for the long link on the broadcast port. Integer.parseInt throws
     * NumberFormatException if the configured port is not decimal.
     */
    public List<InetSocketAddress> getMsgAddrList() {
        return Collections.singletonList(new InetSocketAddress(this.host, Integer.parseInt(this.broadcastPort)));
    }

    public List<InetSocketAddress> getQuoAddrList() {
        return Collections.singletonList(new InetSocketAddress(this.host, Integer.parseInt(this.marketPort)));
    }

    /**
     * Fills the register message with the device id and caches the encoded request in request9401,
     * which submit9401Task sends later. On failure it returns null and leaves any earlier
     * request9401 in place.
     */
    public RequestBean req9401() {
        if (null == service9401) {
            service9401 = new M9401Service();
        }
        try {
            service9401.reqMsg.m_cUser = DeviceUtil.getDeviceId();
            MsgID msgID = new MsgID(service9401.getExchCode(), service9401.getType());
            request9401 = new RequestBean(service9401.reqMsgToBytes(), msgID);
            return request9401;
        } catch (Exception e) {
            LogUtil.d("9401报错" + e.toString());
            return null;
        }
    }


    /**
     * Synchronized so two threads cannot both see a null task and create two workers for one link.
     * A null request is ignored, and a request is only queued here.
     */
    public synchronized void sendRequest(RequestBean requestDataBean) throws Exception {
        if (requestDataBean == null) {
            return;
        }
        if (requestDataBean.msgId.linkType == 14001) {
            if (shortLinkTask == null) {
                LogUtil.d("从新建立短连接socket");
                shortLinkTask = new SocketTask(new SocketNet(14001), this);
                shortLinkFuture = ThreadPoolManager.getInstance().sumbit(shortLinkTask);
            }
            shortLinkTask.addRequest2Queue(requestDataBean);
        } else {
            if (longLinkTask == null) {
                LogUtil.d("从新建立长连接socket");
                longLinkTask = new SocketTask(new SocketNet(17001), this);
                longLinkFuture = ThreadPoolManager.getInstance().sumbit(longLinkTask);
            }
            longLinkTask.addRequest2Queue(requestDataBean);
        }
    }


    /**
     * Sends the last successfully built 9402 request. If the latest build failed, the previous
     * subscription goes out again; before any successful build, nothing is sent.
     */
    public void send9402PushTask() {
        if (request9402 != null) {
            ThreadPoolManager.getInstance().sumbit(this::send9402Request);
        }
    }

    private void send9402Request() {
        send9402Safely(request9402);
    }

    /**
     * service9402 must exist before this runs. A null registerTypes keeps the previous field list,
     * and the screen id is stored on the service so the float-window path can reuse it.
     */
    private void build9402Request(String registerString, ArrayListMsg registerTypes, int screenId) {
        try {
            service9402.reqMsg.user_id = DeviceUtil.getDeviceId();
            service9402.reqMsg.prod_code = registerString;
            if (registerTypes != null) {
                service9402.reqMsg.alm_view_field = registerTypes;
            }
            service9402.setScreenId(screenId);
            MsgID msgID = new MsgID(service9402.getExchCode(), service9402.getType(), screenId);
            request9402 = new RequestBean(service9402.reqMsgToBytes(), msgID);
            LogUtil.d("9402" + "screenId:" + screenId + "&&" + "合约代码更换" + registerString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RequestBean get9402Request() {
        return request9402;
    }

    /**
     * 请求9403
     * 9403心跳协议
     **/
    public void send9403() {
        ThreadPoolManager.getInstance().sumbit(this::send9403Request);
    }

    private void send9403Request() {
        sendRequestSafely(request9403);
    }


    /**
     * Builds the heartbeat request on the first call and returns the cached one afterwards.
     * send9403 sends only what is cached, so before get9403 runs it passes null, which sendRequest
     * ignores.
     */
    public RequestBean get9403() {
        if (request9403 != null) {
            return request9403;
        } else {
            request9403 = build9403Request();
            return request9403;
        }
    }

    /**
     * On failure the error is logged and the previous request9403, possibly null, is returned.
     */
    private RequestBean build9403Request() {
        if (service9403 == null) {
            service9403 = new M9403Service();
        }
        try {
            service9403.reqMsg.test_msg = "test";
            MsgID msgID = new MsgID(service9403.getExchCode(), service9403.getType());
            request9403 = new RequestBean(service9403.reqMsgToBytes(), msgID);
        } catch (Exception e) {
            LogUtil.d("9403报错" + e.toString());
        }
        return request9403;
    }

    /**
     * 登录注册
     **/
    public void reqLoginRegister() {
        // req9401 must run first, because the submitted task sends the request9401 field rather
        // than a returned value.
        req9401();
        submit9401Task();
    }

    /**
     * 登出反注册，9402传空合约代码即注销之前注册的全部合约
     **/
    public void reqLogoutUnregister() {
        // Clears the 9402 subscription, keeping the float product if the window shows, and then
        // registers again with 9401.
        cancel9414();
        reqLoginRegister();
    }

    /**
     * 9402 行情订阅
     **/


    public void reqRegister9402Push(String registerString, ArrayListMsg registerTypes, int screenId) {
        // Saved before the float code is merged, so productCode9402 holds only the caller's codes.
        // The service is created with the first screen id and reused after that.
        productCode9402 = registerString;
        if (service9402 == null) {
            service9402 = new M9402Service(screenId);
        }
        // While the float window shows, its product is added: "A,B" with float code "C" becomes
        // "A,B,C", an empty string becomes "C", and a string already containing "C" stays
        // unchanged.
        if (!TextUtils.isEmpty(floatWindow().getFloatProductCode()) && floatWindow().isShowing()) {
            if (!TextUtils.isEmpty(registerString)) {
                if (!registerString.contains(floatWindow().getFloatProductCode())) {
                    registerString = registerString + "," + floatWindow().getFloatProductCode();
                }
            } else {
                registerString = floatWindow().getFloatProductCode();
            }
        }

        build9402Request(registerString, registerTypes, screenId);
        send9402PushTask();
    }

    /**
     * Once service9402 exists, the screenId argument is replaced by the service's current screen.
     * With prod_code "A,B" and "C", the request carries "A,B,C"; if prod_code is empty or already
     * contains registerString, the request carries registerString alone.
     */
    public void reqRegister9402PushForFloatMarket(String registerString, ArrayListMsg registerTypes, int screenId) {
        if (service9402 == null) {
            service9402 = new M9402Service(screenId);
        } else {
            screenId = service9402.getM9402ServiceScreenId();
        }
        if (!TextUtils.isEmpty(service9402.reqMsg.prod_code) && !service9402.reqMsg.prod_code.contains(registerString)) {
            registerString = service9402.reqMsg.prod_code + "," + registerString;
        }
        build9402Request(registerString, registerTypes, screenId);
        send9402PushTask();
    }

    /**
     * Caller's product codes from the last reqRegister9402Push, without the float code; null after
     * cancel9414(int).
     */
    private String productCode9402;

    /**
     * While the float window shows, this re-subscribes through the float path so its product stays
     * subscribed; that branch reads service9402, which must already exist. Otherwise it sends an
     * empty subscription on screen -2.
     */
    public void cancel9414() {
        if (!TextUtils.isEmpty(floatWindow().getFloatProductCode()) && floatWindow().isShowing()){
            reqRegister9402PushForFloatMarket(floatWindow().getFloatProductCode(),service9402.reqMsg.alm_view_field,floatWindow().getScreenId());
        }else{
            cancel9414(-2);
        }

    }

    /**
     * Restores the subscription to productCode9402 on the service's current screen, and the float
     * code is merged again only if the window still shows. With no saved codes or no service, it
     * falls back to the empty subscription.
     */
    public void cancel9414ForFloatMarket() {
        if (TextUtils.isEmpty(productCode9402) || null == service9402) {
            cancel9414(-2);
        } else {
            reqRegister9402Push(productCode9402, service9402.reqMsg.alm_view_field, service9402.getM9402ServiceScreenId());
        }
    }

    /**
     * Forgets the saved codes and sends an empty subscription for screenId; reqRegister9402Push
     * still adds the float code if that window shows.
     */
    public void cancel9414(int screenId) {
        productCode9402 = null;
        reqRegister9402Push("", null, screenId);
    }

    /**
     * 添加完成监听
     */
    public void addOnCompletedListener(OnCompletedListener compListener){
        // Duplicates are skipped, so a listener added twice still receives each reply once.
        if (!completedListeners.contains(compListener)) {
            completedListeners.add(compListener);
        }
    }

    /**
     * 移除
     */
    public void removeListener(OnCompletedListener compListener){
        completedListeners.remove(compListener);
    }

    /**
     * 移除全部
     */
    public void removeAllListener(){
        completedListeners.clear();
    }

    @Override
    public void completed(ResponseBean rsp) {
        // List listeners get the reply first, then the single listener from
        // setOnCompletedListener. Iteration runs over a snapshot, so a listener removed during
        // delivery still gets this reply.
        for (OnCompletedListener l : completedListeners) {
            l.completed(rsp);
        }

        if (null != completedListener) {
            completedListener.completed(rsp);
        }
    }

    @Override
    public void connectSuccess(boolean isResetRequest) {

    }

    @Override
    public void exception(Exception e, boolean shortSocket) {
        // A QuoSocketException with code 2004 is only logged. Other codes are reported to
        // CrashHelper with the exception's message and cause, any other exception is reported as
        // is, and the exception listener is told in every case.
        if(e instanceof QuoSocketException){
            QuoSocketException quoException = (QuoSocketException) e;
            LogUtil.d("socket错误异常:"+quoException.message);
            if(quoException.code!=2004){
                CrashHelper.postCatchedException(new Exception(quoException.message,e.getCause()));
            }
        }else{
            CrashHelper.postCatchedException(e);
            LogUtil.d("socket错误异常:"+e.toString());
        }

        if (null != this.exceptionListener) {
            this.exceptionListener.exception(e.toString(), shortSocket);
        }
    }

    @Override
    public void timeout(boolean client) {

    }

    @Override
    public void socketClosed(boolean shortSocket) {
        // Dropping the task reference makes the next sendRequest for this link build and submit a
        // new worker.
        if (shortSocket) {
            ThreadPoolManager.getInstance().removeTask(shortLinkFuture);
            shortLinkTask = null;
        } else {
            ThreadPoolManager.getInstance().removeTask(longLinkFuture);
            longLinkTask = null;
        }
    }

    /**
     * Only asks the workers to close; the task fields stay set until socketClosed is called back.
     */
    public void closeSocketThread() {
        if (shortLinkTask != null) {
            shortLinkTask.doClientCloseSocket();
        }
        if (longLinkTask != null) {
            longLinkTask.doClientCloseSocket();
        }
    }

    public void setOnCompletedListener(OnCompletedListener completedListener) {
        this.completedListener = completedListener;
    }

    /**
     * The market float window (MarketFloatWindowManager), whose product stays in the 9402 subscription while it
     * shows; it registers itself here when it is created, so this socket layer does not depend on the market UI.
     */
    public interface FloatWindowMarket {
        String getFloatProductCode();

        boolean isShowing();

        int getScreenId();
    }

    /**
     * Default used while no window is registered. Its null product code makes every float check
     * false, so callers of floatWindow() need no null checks.
     */
    private static final FloatWindowMarket NO_FLOAT_WINDOW = new FloatWindowMarket() {
        @Override
        public String getFloatProductCode() {
            return null;
        }

        @Override
        public boolean isShowing() {
            return false;
        }

        @Override
        public int getScreenId() {
            return 0;
        }
    };

    /**
     * Volatile, so a window registered on one thread is seen by the threads that build
     * subscriptions.
     */
    private static volatile FloatWindowMarket floatWindow = NO_FLOAT_WINDOW;

    public static void setFloatWindowMarket(FloatWindowMarket window) {
        // Passing null reverts to NO_FLOAT_WINDOW.
        floatWindow = window == null ? NO_FLOAT_WINDOW : window;
    }

    private static FloatWindowMarket floatWindow() {
        return floatWindow;
    }

    public interface OnCompletedListener {
        void completed(ResponseBean rsp);
    }

    public interface OnExceptionListener {
        void exception(String msg, boolean shortSocket);
    }

    public void setOnExceptionListener(OnExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }


}
