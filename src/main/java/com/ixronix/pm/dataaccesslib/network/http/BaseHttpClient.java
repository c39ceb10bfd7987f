/*
 * Builds one Retrofit instance per subclass for a given base URL, on an OkHttp client with
 * 30-second timeouts, no proxy, two custom interceptors, a 5 MiB response cache shared with every
 * other client, and optional certificate pinning. Each subclass calls this constructor once from
 * its lazy singleton holder and creates services from the protected retrofit field. Pin hashes are
 * read from CerCacheManager at construction time, so changes made there later do not reach clients
 * that are already built.
 */
package com.ixronix.pm.dataaccesslib.network.http;

import android.text.TextUtils;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ixronix.pm.commonlib.util.ApplicationProvider;
import com.ixronix.pm.dataaccesslib.cache.CerCacheManager;
import com.ixronix.pm.dataaccesslib.network.http.fastjsonconverter.FastJsonConverterFactory;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.DynamicTimeoutInterceptor;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.FuturesUrlInterceptor;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseHttpClient {
    protected Retrofit retrofit;
    /**
     * Holds a single Cache for the whole process, so that every client pointing at the same
     * response directory shares one Cache object instead of opening several over it.
     */
    private static Cache responseCache;

    /**
     * Synchronized because several singleton holders may initialise at the same time. Only the
     * first call's dir is used, and later calls get that cache back whatever dir they pass. The
     * size limit is 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    static synchronized Cache sharedCache(File dir) {
        if (responseCache == null) {
            responseCache = new Cache(dir , 5 * 1024 * 1024);
        }
        return responseCache;
    }

    protected BaseHttpClient(String url){
        // The directory lives under the app cache dir and is created when missing. The result of
        // mkdirs is not checked.
        String cacheStr = ApplicationProvider.provide().getCacheDir().getAbsolutePath() + "/response";
        File cacheFile = new File(cacheStr);
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();


        // Each host pattern gets a pin only when its stored hash is non-empty, so with no hashes
        // stored the built pinner holds no pins.
        CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();

        String goldHash = CerCacheManager.getInstance().getGoldCer();
        if (!TextUtils.isEmpty(goldHash)) {
            certificatePinner.add("*.metals.example", "sha256/" + goldHash);
        }

        String jyHash = CerCacheManager.getInstance().getJyonlineCer();
        if (!TextUtils.isEmpty(jyHash)) {
            certificatePinner.add("*.trading.example", "sha256/" + jyHash);
        }

        String hwqhHash = CerCacheManager.getInstance().getHWQHCer();
        if (!TextUtils.isEmpty(hwqhHash)) {
            certificatePinner.add("*.futures.example", "sha256/" + hwqhHash);
        }

        // The pinner is always built, but when the check flag below is not "1" it is never
        // attached and is simply dropped.
        CertificatePinner certificate = certificatePinner.build();

        try{
            okBuilder
                    .connectTimeout(30 , TimeUnit.SECONDS)
                    .cache(sharedCache(cacheFile))
                    .readTimeout(30 , TimeUnit.SECONDS)
                    .writeTimeout(30 , TimeUnit.SECONDS)
                    .connectTimeout(30 , TimeUnit.SECONDS)
                    .addInterceptor(new FuturesUrlInterceptor())
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(new DynamicTimeoutInterceptor())
            ;
        }catch (Exception e){
        }
        // pins are applied only when certificate checking is switched on
        if (TextUtils.equals("1" ,CerCacheManager.getInstance().isCheckCer())) {
            okBuilder.certificatePinner(certificate);
        }
        // WriteMapNullValue makes fastjson write null-valued map entries and fields instead of
        // omitting them.
        FastJsonConverterFactory converterFactory = FastJsonConverterFactory.create();
        converterFactory.setSerializerFeatures(SerializerFeature.WriteMapNullValue);

        // The base URL is fixed at this point, and the client built here is reused for every
        // service that this Retrofit creates.
        retrofit = new Retrofit.Builder()
                .client(okBuilder.build())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

}
