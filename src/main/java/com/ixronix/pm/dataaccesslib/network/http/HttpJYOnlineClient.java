/*
 * A lazy singleton BaseHttpClient on the current environment's JYOnline host. RequestParamsCreator
 * also sends its event reports through it.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpJYOnlineClient extends BaseHttpClient {

    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpJYOnlineClient() {
        // The host is resolved once, on first use.
        super(NetUtil.getCurrentEnv().getHttpJYOnlineHost());
    }

    private static class SingletonHolder {
        private static final HttpJYOnlineClient instance = new HttpJYOnlineClient();
    }
}
