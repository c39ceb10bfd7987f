/*
 * Adds a daemon heartbeat thread to the simple client. Every 10 seconds it reconnects if the
 * socket is down, and otherwise sends the subclass's ping pack through send. The running flag is
 * set by init and cleared by close. It stops that loop and makes isSocketConnected report false,
 * so init must run before requests can reuse a connection.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.socket;

import com.ixronix.pm.commonlib.util.LogUtil;

import java.io.IOException;

/**
 * Desc: 带心跳线程的Socket客户端，未连接时自动重连，已连接时定时发送心跳包
 */
public abstract class SocketClient extends SimpleSocketClient {
    private long timeout = 60 * 1000;
    private AliveThread aliveThread;
    private boolean running;


    private class AliveThread extends Thread {
        private AliveThread() {
            setName("UrlAliver@" + getName());
        }
        @Override
        public void run() {
            while (running) {
                boolean connect = isSocketConnected();
                if (!connect) {
                    try {
                        // The returned error JSON is ignored; the next pass tries again.
                        connect(url);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        String pingPack = encodePingPack();
                        send(pingPack);
                    } catch (Exception e) {
                        LogUtil.e("心跳异常[" + getCurrentUrl() + "], exception:", e.getMessage());
                    }
                }
                try {
                    // The sleep follows every attempt, so a failing host is retried at most every
                    // 10 seconds. An interrupt only cuts the wait short.
                    Thread.sleep(10 * 1000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public SocketClient(String url, String charset, int timeout, int soTimeout) {
        super(url, charset, soTimeout);
        this.timeout = timeout;
    }


    @Override
    public void close(){
        running = false;
        closeSocket();
    }

    @Override
    protected boolean isSocketConnected() {
        if (!running) {
            return false;
        }
        if (buffer == null) {
            return false;
        }
        return buffer.isConnected();
    }

    @Override
    public void init() {
        running = true;
        aliveThread = new AliveThread();
        aliveThread.setDaemon(true);
        aliveThread.start();
    }

}
