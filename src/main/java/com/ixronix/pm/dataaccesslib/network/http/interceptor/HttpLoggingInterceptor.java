/*
 * At BODY level, logs each OkHttp call: first the request line and body, then, after proceeding,
 * the status, the final request URL, the elapsed milliseconds and up to MAX_BODY bytes of the
 * response body. At NONE the request passes straight through. level is volatile, so setLevel can
 * switch it while calls run on other threads.
 */
package com.ixronix.pm.dataaccesslib.network.http.interceptor;

import com.ixronix.pm.commonlib.util.LogUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 打印请求与响应的日志拦截器（经 LogUtil 输出，受其日志开关控制）
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        /** 不打印 */
        NONE,
        /** 打印请求行、请求体、响应码与响应体 */
        BODY
    }

    private static final String TAG = "OkHttp";
    private static final long MAX_BODY = 64 * 1024L;

    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder sb = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // A body up to MAX_BODY is logged as UTF-8 text. A larger one, say 100,000 bytes, logs
            // only "(100000-byte body)".
            sb.append('\n').append(buffer.size() <= MAX_BODY ? buffer.readString(StandardCharsets.UTF_8)
                    : "(" + buffer.size() + "-byte body)");
        }
        LogUtil.d(TAG, sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtil.d(TAG, "<-- HTTP FAILED: " + e);
            // The failure is logged and rethrown unchanged, so callers see the same IOException.
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        // peekBody copies at most MAX_BODY bytes and leaves the response body unread for the
        // caller. tookMs covers the whole downstream chain, including the network.
        LogUtil.d(TAG, "<-- " + response.code() + ' ' + response.request().url() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
