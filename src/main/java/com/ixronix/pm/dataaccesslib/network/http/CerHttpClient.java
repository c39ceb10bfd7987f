/*
 * A lazily created singleton Retrofit client for the M gold V host, built like BaseHttpClient but
 * with a logging interceptor added and no certificate pinner ever set. It shares the response
 * cache through BaseHttpClient.sharedCache, so both client families write to the same single
 * Cache.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.network.http.fastjsonconverter.FastJsonConverterFactory;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.DynamicTimeoutInterceptor;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.FuturesUrlInterceptor;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.HttpLoggingInterceptor;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CerHttpClient {

    protected Retrofit retrofit;

    /**
     * The first call triggers SingletonHolder's class initialisation, which builds the client.
     * Every call returns a new service proxy from the same Retrofit.
     */
    public static <T> T getService(Class<T> clazz){
        return SingletonHolder.instance.retrofit.create(clazz);
    }

    private CerHttpClient() {
        String cacheStr = ApplicationProvider.provide().getCacheDir().getAbsolutePath() + "/response";
        File cacheFile = new File(cacheStr);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The logging interceptor is set to its BODY level.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        try{
            okBuilder
                    .connectTimeout(30 , TimeUnit.SECONDS)
                    .cache(BaseHttpClient.sharedCache(cacheFile))
                    .readTimeout(30 , TimeUnit.SECONDS)
                    .writeTimeout(30 , TimeUnit.SECONDS)
                    .connectTimeout(30 , TimeUnit.SECONDS)
                    .addInterceptor(new FuturesUrlInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(new DynamicTimeoutInterceptor())
            ;
        }catch (Exception e){
        }
        FastJsonConverterFactory converterFactory = FastJsonConverterFactory.create();
        converterFactory.setSerializerFeatures(SerializerFeature.WriteMapNullValue);

        retrofit = new Retrofit.Builder()
                .client(okBuilder.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetUtil.getCurrentEnv().getHttpMGoldVHost())
                .build();
    }

    /**
     * Holder idiom: the JVM initialises this class only on first access and does so under its
     * class-init lock, so the client is created lazily and only once.
     */
    private static class SingletonHolder {
        private static final CerHttpClient instance = new CerHttpClient();
    }
}
