/*
 * A lazy singleton BaseHttpClient on NetUtil.getFuturesHost, which hands out service proxies
 * through getService.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpFuturesClient extends BaseHttpClient {
    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpFuturesClient(){
        // The futures host is read once and stays fixed for the singleton's lifetime.
        super(NetUtil.getFuturesHost());
    }

    private static class SingletonHolder {
        private static final HttpFuturesClient instance = new HttpFuturesClient();
    }
}
