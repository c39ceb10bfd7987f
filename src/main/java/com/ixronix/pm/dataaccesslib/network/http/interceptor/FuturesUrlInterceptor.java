/*
 * Redirects requests whose URL FutureUrlSelectUtil recognises as a futures host to the URL
 * returned by getCurCompanyURL. Other requests, and requests whose replacement URL does not parse,
 * go out unchanged.
 */
package com.ixronix.pm.dataaccesslib.network.http.interceptor;

import com.ixronix.pm.dataaccesslib.network.util.FutureUrlSelectUtil;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 随券商动态变化的参数 URL
 */
public class FuturesUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String ip = request.url().url().toString();
        boolean futureHost = FutureUrlSelectUtil.isFutureHost(ip);
        if (futureHost) {
            String curCompanyURL = FutureUrlSelectUtil.getCurCompanyURL();
        HttpUrl httpUrl1 = HttpUrl.parse(curCompanyURL);
        if (httpUrl1 == null) {
            return chain.proceed(request);
        }
        // Replaces the whole URL, including path and query, not only the host.
        Request newRequest = request.newBuilder().url(httpUrl1).build();
        return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }

}
