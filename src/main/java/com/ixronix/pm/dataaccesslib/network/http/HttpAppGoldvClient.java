/*
 * A lazy singleton that binds BaseHttpClient to the current environment's APP gold V host and
 * creates Retrofit service proxies for it.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpAppGoldvClient extends BaseHttpClient {

    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpAppGoldvClient() {
        // The host is read once, on first getService.
        super(NetUtil.getCurrentEnv().getHttpAPPGoldVHost());
    }

    private static class SingletonHolder {
        private static final HttpAppGoldvClient instance = new HttpAppGoldvClient();
    }
}
