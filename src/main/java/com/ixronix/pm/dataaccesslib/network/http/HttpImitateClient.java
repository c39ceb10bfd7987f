package com.ixronix.pm.dataaccesslib.network.http;

public class HttpImitateClient extends BaseHttpClient {
    protected HttpImitateClient() {
        super("https://api3.metals.example/");
    }
    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private static class SingletonHolder {
        private static final HttpImitateClient instance = new HttpImitateClient();
    }
}
