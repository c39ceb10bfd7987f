/*
 * A singleton BaseHttpClient whose base URL comes from NetUtil.getHost, called with a fixed URL
 * and the "im" key.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpImitateClient extends BaseHttpClient {
    /**
     * Protected, unlike its siblings, so subclasses can call it, but getService always uses the
     * holder's own instance.
     */
    protected HttpImitateClient() {
        super(NetUtil.getHost("https://api3.metals.example/", "im"));
    }
    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private static class SingletonHolder {
        private static final HttpImitateClient instance = new HttpImitateClient();
    }
}
