/*
 * Socket client that connects lazily to a host:port url and exchanges length-prefixed frames. send
 * connects if needed and reads topid from the JSON request to pick a frame layout. It then writes
 * through SocketBuffer, reads one reply and returns the reply text, or a ResponseBean JSON that
 * carries an error code. connect and the exchange lock the same class object, so setup and
 * request/reply pairs from any thread or instance never interleave.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.socket;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.commonlib.constant.ServiceCodeStatus;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.commonlib.util.LogUtil;
import com.ixronix.pm.commonlib.util.MathUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.data.ResponseBean;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.utils.TopIdUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 此为一般的实现(Socket)。未连接时先建立连接，再发送请求并按长度读取响应。
 */
public abstract class SimpleSocketClient extends CommunicateClient {
    /**
     * Null while no connection is open. It is replaced on every successful connect and cleared by
     * closeSocket.
     */
    protected SocketBuffer buffer;
    protected int soTimeout = 5 * 1000;

    /**
     * Serialises a ResponseBean with only the code set, so callers get errors in the same JSON
     * shape as replies.
     */
    private String buildErrorJson(int code) {
        ResponseBean bean = new ResponseBean();
        bean.setCode(code);
        return JSON.toJSONString(bean);
    }

    public SimpleSocketClient(String url, String charset, int soTimeout) {
        super(url, charset);
        this.soTimeout = soTimeout;

    }

    public abstract String encodePingPack() throws Exception;

    public void checkUrl() throws Exception {
        String pingPack = encodePingPack();
        send(pingPack);
    }

    @Override
    public void close() {
        closeSocket();
    }

    @Override
    public void init() {
    }

    /**
     * Errors from closing are ignored and the buffer is dropped either way, so isSocketConnected
     * then reports false.
     */
    protected void closeSocket() {
        if (buffer != null) {
            if (buffer.getRemoteUrl() != null) {
                LogUtil.e("关闭当前连接:" + buffer.getRemoteUrl());
                try {
                    buffer.close();
                } catch (IOException throwable) {
                }
            }
            buffer = null;
        }
    }

    protected String connect(String url) throws IOException {
        // The old socket is closed before the lock is taken. A call therefore opens a fresh
        // connection unless another thread connects in between.
        closeSocket();
        String jsonData = "";
        synchronized (SimpleSocketClient.class) {
            if (isSocketConnected()) {
                return jsonData;
            }
            try {
                // Expects host:port; for example a url ending in :9000 gives port 9000 through
                // MathUtil.convertToInt.
                String[] urlParts = url.split(":");
                InetAddress inetAddress = InetAddress.getByName(urlParts[0]);
                int port = MathUtil.convertToInt(urlParts[1]);
                InetSocketAddress inetSocketAddress = new InetSocketAddress(inetAddress,port);
                Socket socket = new Socket();
                socket.connect(inetSocketAddress, 5*1000);
                socket.setSoTimeout(soTimeout);
                buffer = new SocketBuffer(socket);
                LogUtil.e("成功连接" + url);
            } catch (ConnectException e) {
                jsonData = buildErrorJson(ServiceCodeStatus.NET_NO_CONNECTION_ERROR.getValue());
                LogUtil.e("连接[" + url + "]失败，错误原因:" + e.getMessage());
            } catch (SocketTimeoutException e){
                jsonData = buildErrorJson(ServiceCodeStatus.NET_CONNECTION_TIME_OUT_ERROR.getValue());
                LogUtil.e("连接[" + url + "]超时，错误原因:" + e.getMessage());
            } catch (IOException e) {
                jsonData = buildErrorJson(ServiceCodeStatus.NET_SOCKET_TIME_OUT_ERROR.getValue());
                LogUtil.e("连接[" + url + "]失败，错误原因:" + e.getMessage());
            }
        }
        return jsonData;
    }

    protected boolean isSocketConnected() {
        if (buffer == null) {
            return false;
        }
        return buffer.isConnected();
    }

    @Override
    public String getCurrentUrl() {
        if (buffer != null && buffer.getRemoteUrl() != null)
            return buffer.getRemoteUrl();
        return url;
    }

    @Override
    public String send(String input) throws IOException {
        LogUtil.json("500Socket请求",input);
        String jsonData ="";
        // In the background nothing is sent and an empty string is returned.
        if(!AppUtil.isAppOnForeground()){
            return jsonData;
        }
        if (!isSocketConnected()) {
            // jsonData keeps connect's result: empty on success, or error JSON on failure. That
            // result is returned unchanged when no topid is found.
            jsonData = connect(url);
        }
        synchronized (SimpleSocketClient.class) {
            String topid = null;
            try {
                JSONObject jsonObject = new JSONObject(input);
                if (jsonObject.has("topid"))
                    topid = jsonObject.getString("topid");
            } catch (JSONException e) {
                LogUtil.e("500Socket异常","获取请求json中topid异常");
            }
            // Without a topid the request is not written at all.
            if(!TextUtils.isEmpty(topid)) {
                byte[] resultData;
                try {
                    // Old topids get only the 4-byte length prefix. Other topids also place the
                    // topid bytes after the prefix.
                    if (TopIdUtil.isOldTopId(topid)) {
                        byte[] b = input.getBytes(charset);
                        buffer.writeDataAndLength(b);
                    } else {
                        buffer.writeData(input,topid);
                    }
                    resultData = buffer.readDataByLength();
                    jsonData = new String(resultData, charset);
                    LogUtil.d("500Socket回复",jsonData);
                } catch (IOException e) {
                    LogUtil.e("500Socket异常","topid = "+topid+"\n"+"Exception"+e.getMessage());
                    // An error already set by the earlier connect takes precedence over the
                    // generic code.
                    if(jsonData.isEmpty()){
                        jsonData = buildErrorJson(ServiceCodeStatus.UNKNOWN_NET_ERROR.getValue());
                    }
                    // Reconnects so that the next call starts on a new stream rather than one left
                    // mid-frame.
                    connect(url);
                }catch (NullPointerException e){
                    LogUtil.e("500Socket异常","topid = "+topid+"\n"+"Exception"+e.getMessage());
                    if(jsonData.isEmpty()){
                        jsonData = buildErrorJson(ServiceCodeStatus.NET_SOCKET_TIME_OUT_ERROR.getValue());
                    }
                    connect(url);
                }
            }
        }
        return jsonData;
    }
}
