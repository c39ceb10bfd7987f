/*
 * Abstract base for a client that sends a request string to the backend and returns the reply
 * text. It holds the url and charset that subclasses connect and encode with.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.socket;

/**
 * Description: 与后台交互客户端
 */
public abstract class CommunicateClient {
    protected volatile String url;
    protected String charset;
    private volatile boolean reconnect;

    public CommunicateClient(String url, String charset) {
        this.url                = url;
        this.charset            = charset;

    }

    /**
     * Only replaces the stored address. An open connection is kept, and the shown subclasses use
     * the new url the next time they connect.
     */
    public void changeUrl(String url) {
        this.url = url;
    }

    public abstract String getCurrentUrl();

    public boolean isReconnect() {
        return reconnect;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }

    /**
     * 向服务端发送消息并返回响应消息
     *
     * @throws Exception
     */
    public abstract String send(String input) throws Exception;

    /**
     * 关闭连接
     */
    public abstract void close();

    /**
     * 数据初始化
     */
    public abstract void init();
}
