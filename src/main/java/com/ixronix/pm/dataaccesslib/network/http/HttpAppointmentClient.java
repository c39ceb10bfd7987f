package com.ixronix.pm.dataaccesslib.network.http;

public class HttpAppointmentClient extends BaseHttpClient {

    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private HttpAppointmentClient() {
        super("https://api3.metals.example/api/");
    }

    private static class SingletonHolder {
        private static final HttpAppointmentClient instance = new HttpAppointmentClient();
    }
}
