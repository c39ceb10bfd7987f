/*
 * A lazy singleton BaseHttpClient whose base URL comes from NetUtil.getHost, called with a fixed
 * URL and the "ap" key.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.ixronix.pm.commonlib.cfg.NetUtil;

public class HttpAppointmentClient extends BaseHttpClient {

    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpAppointmentClient() {
        // This is resolved only once, when getService is first called.
        super(NetUtil.getHost("https://api3.metals.example/api/", "ap"));
    }

    private static class SingletonHolder {
        private static final HttpAppointmentClient instance = new HttpAppointmentClient();
    }
}
