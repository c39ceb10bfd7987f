/*
 * Drives one socket connection from a polling loop that sleeps 50 ms per pass. Each pass sends at
 * most one queued request, connecting first if needed, and reads at most one response when bytes
 * are waiting; every 100th pass checks the timeouts. Callers enqueue requests through
 * addRequest2Queue into bounded queues; short-link mode uses one queue, while long-link mode
 * drains ordinary requests before heartbeats. Sent requests are remembered in pendingRequests
 * under a key taken from the plain message, and responses are matched back by the same kind of
 * key. Loop exceptions go to the listener and then to handleError, which closes or resets the
 * connection depending on error code and mode.
 */
package com.ixronix.pm.marketsevice.socket;

import com.ixronix.pm.api.QuoSocketException;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.marketsevice.socket.bean.RequestBean;
import com.ixronix.pm.marketsevice.socket.bean.ResponseBean;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 描述:Socket轮询处理
 */
public class SocketTask implements Runnable {

    /**
     * 服务器配置
     */
    private SocketNet net;

    /**
     * socket客户端
     */
    private SocketClient client;

    /**
     * socket请求监听器
     */
    private SocketListener listener;

    /**
     * Only doClientCloseSocket sets this false, which ends runLoop after the current pass;
     * stopSocket leaves it true, so a long link keeps polling and reconnects when a request is
     * queued.
     */
    private boolean running = true;

    /**
     * 短链接请求发送队列
     */
    private BlockingQueue<RequestBean> shortLinkQueue;

    /**
     * 长链接请求发送队列
     */
    private BlockingQueue<RequestBean> longLinkQueue;

    /**
     * Used only in long-link mode for 9403 heartbeats, and polled only when longLinkQueue is
     * empty.
     */
    private BlockingQueue<RequestBean> heartbeatQueue;

    /**
     * 待回复的请求MsgID哈希map
     */
    private HashMap<String, MsgID> pendingRequests;

    /**
     * Zero means unset: close and stop reset both to 0, and the long-link timeout check seeds them
     * with the current time. lastSendTime is stamped when a request is queued, not when it is
     * written.
     */
    private long lastSendTime = 0;
    private long lastReceiveTime = 0;

    /**
     * 是否是短链接
     */
    private boolean isShortLink = true;

    /**
     * Socket任务初始化
     *
     * @param net      服务器配置
     * @param listener 监听器
     */
    public SocketTask(SocketNet net, SocketListener listener) {
        this.net = net;
        isShortLink = net.getIsShortLink();
        client = new SocketClient();
        this.listener = listener;
        // Each queue holds 5 requests; add on a full queue throws IllegalStateException, which
        // addRequest2Queue handles by dropping the oldest entry.
        shortLinkQueue = new ArrayBlockingQueue<>(5);
        longLinkQueue = new ArrayBlockingQueue<>(5);
        heartbeatQueue = new ArrayBlockingQueue<>(5);
        pendingRequests = new HashMap<>();
    }

    /**
     * 连接socket服务器
     *
     * @throws Exception
     */
    private void connect() throws Exception {

        if (net == null) {
            throw new QuoSocketException(2001, "连接服务器失败,网络配置信息为空！");
        }

        // Addresses are tried in list order; the first success runs onConnected and returns, and
        // only the last failure is kept for the error message.
        List<InetSocketAddress> addrs = net.getServerAddr();
        if (addrs != null && addrs.size() > 0) {
            int size = addrs.size();
            Exception err = null;
            for (int i = 0; i < size; i++) {
                try {
                    client.connect(addrs.get(i));
                    onConnected();
                    return;
                } catch (Exception e) {
                    err = e;
                }
            }
            String errMsg = "";
            if (err != null) {
                if (err instanceof QuoSocketException) {
                    // In long-link mode a last failure caused by a connect timeout resets the
                    // socket, which queues a heartbeat and a 9402 request before the 2001 error is
                    // thrown.
                    if (err.getCause() instanceof SocketTimeoutException) {//长连接连接超时,重置socket
                        if (!isShortLink) {

                            resetSocket();
                        }
                    }
                    errMsg = ((QuoSocketException) err).message;
                } else {
                    errMsg = err.getMessage();
                }
            }

            // handleError does not close on code 2001, but in short-link mode it empties every
            // queue.
            throw new QuoSocketException(2001, errMsg + "连接服务器失败,无法连接远端服务器！");
        } else {
            throw new QuoSocketException(2001, "连接服务器失败,服务器地址列表为空！");
        }
    }


    /**
     * socket连接上的回调
     */
    private void onConnected() throws Exception {

        //长链接连接成功后发送9401请求;短链接队列积压时清空一次
        if (!isShortLink) {
            // Keys from the previous connection cannot match replies on the new one. 9401 is
            // written directly, bypassing the queues, before the listener hears of the connection.
            pendingRequests.clear();
            RequestBean r9401 = SocketManager.getInstance().req9401();
            sendRequest(r9401);
        } else {
            if (shortLinkQueue.size() > 9) {
                pendingRequests.clear();
                shortLinkQueue.clear();
            }
        }
        if (listener != null) {
            listener.connectSuccess(isShortLink);
            LogUtil.d("JYSocket请求", "连接成功：" + client.getSocket().getRemoteSocketAddress().toString());
        }
    }

    /**
     * 关闭发送短链接连接的socket连接
     */
    public void doClientCloseSocket() {
        // The listener is told first, then queues are emptied and the socket closed; the loop
        // exits after the current pass.
        lastReceiveTime = 0;
        lastSendTime = 0;
        running = false;
        if (listener != null) {
            listener.socketClosed(isShortLink);
        }
        cleanUpSendQueue();
        if (client != null) {
            client.closeSocket();
        }
        if (isShortLink) {
            LogUtil.d("JYSocket请求", "关闭---短---链接Socket通信服务(退出服务)");
        } else {
            LogUtil.d("JYSocket请求", "关闭---长---链接Socket通信服务(退出服务)");
        }

    }


    /**
     * 轮询处理任务
     */
    private void runLoop() {

        // checkTimeout runs every 100 passes, at least 100 × 50 ms = 5 s apart plus the time spent
        // sending and reading.
        int count = 0;
        while (running) {
            try {
                sendNextRequest();
                readResponse();
                count++;
                if (count % 100 == 0) {
                    count = 0;
                    checkTimeout();
                }

                Thread.sleep(50);
            } catch (Exception ex) {
                if (listener != null) {
                    listener.exception(ex, isShortLink);
                }
                handleError(ex);
            }
        }
    }

    /**
     * 错误处理
     *
     * @param exception
     */
    private void handleError(Exception exception) {
        if (exception instanceof QuoSocketException) {
            QuoSocketException ex = (QuoSocketException) exception;
            // Codes other than 2001 (connect failure) and 2004 (timeout) close the link: short
            // mode stops the task, long mode closes the socket and asks SocketManager to queue a
            // 9402 push task while the loop keeps running.
            if (ex.code != 2001 && ex.code != 2004) {
                if (isShortLink) {
                    doClientCloseSocket();
                } else {
                    stopSocket();
                    SocketManager.getInstance().send9402PushTask();
                }
            }
            //如果是短连接连接服务器失败,清空发送队列
            if (ex.code == 2001 && isShortLink) {
                // The requests that could not reach the server are discarded, so the loop does not
                // keep reconnecting for them.
                cleanUpSendQueue();
            }

        } else {//未记录异常
            // Other exceptions close the same way as above, but long mode gets no 9402 task.
            if (isShortLink) {
                doClientCloseSocket();
            } else {
                stopSocket();
            }
        }
    }

    /**
     * socket是否处于连接状态
     *
     * @return
     */
    private boolean isConnected() {
        return client.isLink();
    }

    /**
     * 长短连接超时检查
     *
     * @throws Exception
     */
    private void checkTimeout() throws Exception {

        long now = System.currentTimeMillis();

        if (!isShortLink) {
            // Seeding with now makes the 30 s and 20 s windows start at the first check after a
            // start or close.
            if (lastSendTime <= 0) {
                lastSendTime = now;
            }
            if (lastReceiveTime <= 0) {
                lastReceiveTime = now;
            }
            // Example: last response at t=0, check at t=31 s, so the socket is reset, the listener
            // told, and 2004 thrown; handleError then leaves the reset socket alone.
            if (now - lastReceiveTime > 30 * 1000) {//超过30秒未收到报文
                LogUtil.d("JY500Socket异常", "长连接超时");
                resetSocket();
                if (listener != null) {
                    listener.timeout(isShortLink);
                }

                throw new QuoSocketException(2004, "socket短链接超时！");
            }
            // Queuing the heartbeat also stamps lastSendTime, so the next one is due 20 s later
            // even before this one is written.
            if (now - lastSendTime > 20 * 1000) {//发送一个9403心跳
                RequestBean r9403 = SocketManager.getInstance().get9403();
                addRequest2Queue(r9403);
            }
        } else {
            //发送报文后30秒,没有收到返回的报文算连接超时
            if ((lastSendTime > 0) && (now - lastSendTime > 30 * 1000)) {
                if (shortLinkQueue.size() > 0) {
                    if (listener != null) {
                        listener.timeout(isShortLink);
                    }
                    throw new QuoSocketException(2004, "socket短链接超时！");
                } else {
                    LogUtil.d("JY500Socket异常", "短连接超时");
                    doClientCloseSocket();
                }

            }
        }


    }

    /**
     * 发送队列中下一个请求
     *
     * @throws Exception
     */
    private void sendNextRequest() throws Exception {

        RequestBean req = null;
        // One request per pass; in long mode a heartbeat goes only when no ordinary request is
        // waiting.
        if (isShortLink) {
            req = shortLinkQueue.poll();
        } else {
            req = longLinkQueue.poll();
            if (req == null) {
                req = heartbeatQueue.poll();
            }
        }
        if (req == null) {
            return;
        }

        if (!isConnected()) {
            // The request is already polled, so if connecting fails it is not sent or requeued.
            connect();
        }

        sendRequest(req);
    }

    /**
     * 添加Request到发送队列
     *
     * @param req
     * @throws Exception
     */
    public void addRequest2Queue(RequestBean req) throws Exception {
        if (req == null || req.message == null) {
            //报文发送失败,报文为空或报文内空为空！
            throw new QuoSocketException(2002, "报文发送失败,报文为空或报文内空为空！");
        }
        try {
            if (isShortLink) {
                shortLinkQueue.add(req);
            } else {
                // Requests with exchange code 9403 are heartbeats. When the heartbeat queue is
                // full, the oldest one is removed and this one is not added, yet lastSendTime is
                // still refreshed below.
                if (req.msgId.exchCode == 9403) {
                    try {
                        heartbeatQueue.add(req);
                    } catch (IllegalStateException e1) {
                        heartbeatQueue.poll();
                    } catch (Exception e) {
                        /**
                         * 上报异常的错误信息
                         */
                        throw new QuoSocketException(e, 2002, e.getMessage() + "报文发送失败,发送队列增加报文出错！");

                    }
                } else {
                    longLinkQueue.add(req);
                }
            }
            lastSendTime = System.currentTimeMillis();
        } catch (IllegalStateException e1) {
            // Overflow is resolved by removing the head of the queue and queuing the rejected
            // request in its place, and the send time is still refreshed.
            if (net.getIsShortLink()) {
                shortLinkQueue.poll();
                shortLinkQueue.offer(req);
            } else {
                longLinkQueue.poll();
                longLinkQueue.offer(req);
            }
            lastSendTime = System.currentTimeMillis();
        } catch (Exception e) {
            /**
             * 上报异常的错误信息
             */
            throw new QuoSocketException(e, 2002, e.getMessage() + "报文发送失败,发送队列增加报文出错！");

        }

    }


    /**
     * 清除发送队列
     */
    public void cleanUpSendQueue() {
        pendingRequests.clear();
        shortLinkQueue.clear();
        longLinkQueue.clear();
        heartbeatQueue.clear();
    }

    /**
     * 读取响应消息
     */
    public void readResponse() throws Exception {

        // Nothing is read when disconnected or when no bytes are buffered.
        if (!isConnected() || client.available() <= 0) {
            return;
        }
        byte[] head = null, rspText = null;
        try {
            // The header length is fixed by net, and the body length is parsed from the header by
            // net.
            int headLen = net.getMsgHeadLen();
            head = client.recvMsg(headLen);
        } catch (Exception e) {
            /**
             * 上报异常的错误信息
             */
            throw new QuoSocketException(e, 2003, e.getMessage() + "接收报文失败,接收报文头失败！");

        }

        try {
            /**
             * 读取正文,先判断报文头不为空,后解析报文长度
             */
            if (head != null && head.length > 0) {
                int rspLen = net.getMsgBodyLen(head);
                rspText = client.recvMsg(rspLen);
            }

        } catch (Exception e) {
            /**
             * 上报异常的错误信息
             */
            throw new QuoSocketException(e, 2003, e.getMessage() + "接收报文失败,接收报文体失败！");

        }

        try {
            byte[] netDlt = net.wipeOffNetHead(rspText);
            byte[] plain = net.decrypt(netDlt);
            String rspKey = net.getRspMsgKey(plain);
            // Replies with no pending entry, such as pushes, get a MsgID built from the exchange
            // code and screen id in the payload with 17001; a non-numeric exchange code makes
            // parseInt throw, reported as 2003.
            MsgID msgid = pendingRequests.get(rspKey);
            if (msgid == null) {
                String exch = net.getRspExchCode(plain);
                String screen = net.getRspScreenId(plain);
                int screenId = MathUtil.convert2Int(screen);
                msgid = new MsgID(Integer.parseInt(exch), 17001, screenId);
            } else {
                pendingRequests.remove(rspKey);
            }

            ResponseBean rsp = new ResponseBean(msgid, plain);

            // 9420 and 9403 replies are not passed to the listener but still refresh
            // lastReceiveTime, which keeps a long link within its 30 s window.
            if (msgid.exchCode != 9420 && msgid.exchCode != 9403) {
                if (listener != null) {
                    listener.completed(rsp);
                }
            }
            lastReceiveTime = System.currentTimeMillis();
        } catch (Exception e) {
            /**
             * 上报异常的错误信息
             */
            throw new QuoSocketException(e, 2003, e.getMessage() + "接收报文失败,解析报文失败:去通信头、解密！");

        }

    }

    /**
     * 重置socket
     */
    public void resetSocket() {
        // Closes and clears everything, then queues a heartbeat and, when available, a 9402
        // request; since sendNextRequest connects on demand, the next passes reconnect. Failures
        // go to handleError instead of being thrown.
        LogUtil.d("9402:" + "执行重置socket");
        try {
            stopSocket();
            //添加9403心跳
            RequestBean r9403 = SocketManager.getInstance().get9403();
            addRequest2Queue(r9403);
            //添加9402任务
            RequestBean r9402 = SocketManager.getInstance().get9402Request();
            if (r9402 != null) {
                addRequest2Queue(r9402);
            }
        } catch (Exception e) {
            handleError(e);
        }
    }


    @Override
    public void run() {
        runLoop();
    }


    /**
     * 发送报文
     *
     * @param reqBean
     * @throws Exception
     */
    private void sendRequest(RequestBean reqBean) throws Exception {
        byte[] msg = reqBean.message;
        try {
            // The key comes from the plain message before encryption, the same form getRspMsgKey
            // reads from decrypted replies.
            String reqKey = net.getReqMsgKey(msg);
            byte[] encrypted = net.encrypt(msg);
            byte[] netData = net.addNetHead(encrypted);

            //写入失败的异常会再被外层包装一次
            try {
                client.directWriteMsg(netData);

                // Recorded only after a successful write, so a failed write leaves no entry
                // waiting for a reply.
                pendingRequests.put(reqKey, reqBean.msgId);
                // The logged port is always that of the first address, whichever address actually
                // connected.
                LogUtil.d("发送报文:" + reqBean.msgId.exchCode + "&&screenId:" + reqBean.msgId.screenId + "&&Port:" + net.getServerAddr().get(0).getPort());
            } catch (Exception e) {
                /**
                 * 上报异常的错误信息
                 */
                throw new QuoSocketException(e, 2002, e.getMessage() + "报文发送失败,无法写入报文！");

            }
        } catch (Exception e) {
            /**
             * 上报异常的错误信息
             */
            throw new QuoSocketException(e, 2002, e.getMessage() + "报文发送失败,解析报文失败:加通信头、加密！");
        }
    }

    /**
     * 关闭长连接
     */
    public void stopSocket() {
        // Unlike doClientCloseSocket, this leaves running true and does not notify the listener.
        lastReceiveTime = 0;
        lastSendTime = 0;
        /**
         * 清除发送队列
         */
        cleanUpSendQueue();
        client.closeSocket();
        LogUtil.d("JYSocket请求", "关闭Socket长连接");
    }


}
