/*
 * A lazy singleton BaseHttpClient on the M gold V host, the same host CerHttpClient uses but with
 * pinning and without logging.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpMGoldVClient extends BaseHttpClient {


    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpMGoldVClient() {
        // The host is read once, at first getService.
        super(NetUtil.getCurrentEnv().getHttpMGoldVHost());
    }

    private static class SingletonHolder {
        private static final HttpMGoldVClient instance = new HttpMGoldVClient();
    }
}
