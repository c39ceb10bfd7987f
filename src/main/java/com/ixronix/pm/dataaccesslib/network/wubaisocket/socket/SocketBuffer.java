/*
 * Wraps a connected Socket, its streams and a 10 KB scratch array, and implements the wire
 * framing. Every frame starts with a 4-byte big-endian length that counts itself. Outgoing frames
 * may add a 6-byte topid after that length. The caller opens the socket; close releases it, after
 * which isConnected reports false.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

/**
 * Desc: 套接字缓存对象，输出流，输入流，以及二进制数据
 */
public class SocketBuffer {
    private int bufferSize = 1024*10;
    private byte[] buffer;
    private OutputStream outputStream;
    private InputStream inputStream;
    private Socket socket;

    public SocketBuffer(Socket socket) throws IOException {
        this.socket = socket;
        outputStream = socket.getOutputStream();
        inputStream = this.socket.getInputStream();
        buffer = new byte[bufferSize];
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }

    }

    public byte[] getBuffer() {
        return buffer;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public String getRemoteUrl(){
        String url = null;
        try {
            // Gives host:port of the peer, or null once closed. Any exception is swallowed and
            // also yields null.
            if(socket != null && socket.getInetAddress() != null && socket.getInetAddress().getHostAddress() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(socket.getInetAddress().getHostAddress()).append(":").append(socket.getPort());
                url = sb.toString();
            }
        }catch(Exception e) {
        }
        return url;
    }

    public Socket getSocket() {
        return socket;
    }

    public boolean isConnected(){
        if(socket==null)
            return false;
        // Socket.isConnected stays true after the peer disconnects, so this only shows that this
        // side connected and has not closed.
        return socket.isConnected() && !socket.isClosed();
    }

    public byte[] readData() throws IOException {
        // Returns whatever one read delivers, up to 10 KB, ignoring frame boundaries. End of
        // stream or an empty read becomes an IOException.
        int readed = inputStream.read(buffer,0,bufferSize);
        if(readed<1)
            throw new IOException("读取数据失败");
        byte[] result = new byte[readed];
        System.arraycopy(buffer,0,result,0,readed);
        return result;
    }

    public byte[] readDataByLength() throws IOException {
        int ch1 = inputStream.read();
        int ch2 = inputStream.read();
        int ch3 = inputStream.read();
        int ch4 = inputStream.read();
        // Any -1 makes the OR negative, so end of stream before all four bytes is an error.
        if ((ch1 | ch2 | ch3 | ch4) < 0)
            throw new IOException("读取数据失败");
        // The length is big-endian and includes the prefix: bytes 00 00 00 0E give 14, so 10 body
        // bytes follow. A first byte of 0x80 or more gives a negative value, which is rejected.
        int length = (ch1<<24) + (ch2<<16) + (ch3<<8) + ch4;
        if(length < 4)
            throw new IOException("包长度["+length+"]非法。");
        int needLen = length - 4;
        // Reads chunks of at most 10 KB until exactly needLen bytes arrive, since a single read
        // may return fewer. A length of 4 gives an empty body.
        byte[] chunk = new byte[Math.min(needLen, bufferSize)];
        ByteArrayOutputStream bodyStream = new ByteArrayOutputStream(chunk.length);
        int totalCnt = 0;
        while (totalCnt < needLen) {
            int readCnt = inputStream.read(chunk, 0, Math.min(chunk.length, needLen - totalCnt));
            if (readCnt < 1)
                throw new IOException("读取数据失败");
            bodyStream.write(chunk, 0, readCnt);
            totalCnt += readCnt;
        }
        return Arrays.copyOf(bodyStream.toByteArray(), needLen);
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public void writeData(byte[] input) throws IOException {
        outputStream.write(input);
    }

    public void writeDataAndLength(byte[] input) throws IOException {
         // The prefix counts its own 4 bytes: a 20-byte payload goes out as 24 bytes that start 00
         // 00 00 18.
         byte[] priByte = intToBytes(4+input.length);
        byte[] sendByte = new byte[priByte.length + input.length];
        System.arraycopy(priByte,0,sendByte,0,priByte.length);
        System.arraycopy(input,0,sendByte,priByte.length,input.length);
        outputStream.write(sendByte);
        outputStream.flush();
    }
    public void writeData(String input,String topid)throws IOException{
        byte[] data = input.getBytes("utf-8");
        byte[] topData = topid.getBytes("utf-8");
        // Expects topid to encode to exactly 6 UTF-8 bytes, because the copies at offsets 4 and 10
        // use fixed sizes. The prefix counts the length, the topid and the body, so 20 body bytes
        // give 30.
        byte[] lengthData = intToBytes(4+data.length+6);
        byte[] sendByte = new byte[lengthData.length + topData.length + data.length];
        System.arraycopy(lengthData,0,sendByte,0,4);
        System.arraycopy(topData,0,sendByte,4,6);
        System.arraycopy(data,0,sendByte,10,data.length);
        outputStream.write(sendByte);
        outputStream.flush();
    }

    private byte[] intToBytes(int data){
        byte[] result = new byte[4];
        result[3] = (byte)(data & 0xff);
        result[2] = (byte)((data >> 8)&0xff);
        result[1] = (byte)((data >> 16)&0xff);
        result[0] = (byte)((data >> 24)&0xff);
        return result;
    }

}
