/*
 * Wraps one TCP socket: connect replaces any earlier connection, recvMsg and directWriteMsg move
 * bytes, and closeSocket drops everything. Fields are volatile and each method copies them to a
 * local first, so a close on another thread cannot null a stream midway through a call.
 */
package com.ixronix.pm.marketsevice.socket;

import com.ixronix.pm.api.QuoSocketException;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 行情Socket客户端: one plain TCP connection that SocketTask polls; reads block until the asked number of
 * bytes has arrived (or the read timeout passes), writes go out at once.
 */
public class SocketClient {
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    private volatile Socket socket;
    private volatile InputStream in;
    private volatile OutputStream out;

    /**
     * A failure is thrown as QuoSocketException 2001 with the IOException (a SocketTimeoutException when the
     * server did not answer in time) as its cause.
     */
    public void connect(InetSocketAddress address) throws QuoSocketException {
        // Closing first means a failed connect leaves the client disconnected rather than on the
        // old socket.
        closeSocket();
        Socket s = new Socket();
        try {
            s.connect(address, CONNECT_TIMEOUT);
            // Each blocking read then waits at most 30 seconds before SocketTimeoutException.
            s.setSoTimeout(READ_TIMEOUT);
            s.setTcpNoDelay(true);
            s.setKeepAlive(true);
            in = new BufferedInputStream(s.getInputStream());
            out = s.getOutputStream();
            // Assigned last, after the streams, so isLink turns true only once in and out are set.
            socket = s;
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            throw new QuoSocketException(e, QuoSocketException.SERVICE_CONNECT_ERROR, "连接" + address + "失败:" + e.getMessage());
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public boolean isLink() {
        Socket s = socket;
        // A close by the server leaves both checks passing; it shows up only when a read hits EOF
        // or a write fails.
        return s != null && s.isConnected() && !s.isClosed();
    }

    /** Bytes that can be read without blocking; 0 when not connected. */
    public int available() throws IOException {
        InputStream i = in;
        return i == null ? 0 : i.available();
    }

    /** Reads exactly len bytes. */
    public byte[] recvMsg(int len) throws IOException {
        InputStream i = in;
        if (i == null) throw new IOException("socket未连接");
        // A len of 0 returns an empty array at once; a negative len throws
        // NegativeArraySizeException.
        byte[] data = new byte[len];
        int n = 0;
        while (n < len) {
            // read may return fewer bytes than asked, hence the loop until the full length has
            // arrived.
            int r = i.read(data, n, len - n);
            if (r < 0) throw new EOFException("socket已被服务器关闭");
            n += r;
        }
        return data;
    }

    public void directWriteMsg(byte[] data) throws IOException {
        OutputStream o = out;
        if (o == null) throw new IOException("socket未连接");
        o.write(data);
        o.flush();
    }

    public void closeSocket() {
        Socket s = socket;
        // Cleared before closing, so available reports 0 and the other methods refuse from this
        // point.
        socket = null;
        in = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
