/*
 * Builds one process-wide Retrofit proxy for IRequestService on top of a single cached
 * OkHttpClient. init() passes provideHttpClient() into provideRetrofit() and stores the created
 * proxy. Because of that, init() must run before getRequestService(), which otherwise returns
 * null. The client pins certificates for two wildcard host patterns, bypasses any proxy, and runs
 * FuturesUrlInterceptor and HttpLoggingInterceptor on every call. initHttpsClient is a separate
 * path that replaces the TLS socket factory and hostname verifier of an already built client
 * through reflection.
 */
package com.ixronix.pm.api;

import androidx.annotation.Keep;

import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.FuturesUrlInterceptor;
import com.ixronix.pm.dataaccesslib.network.http.interceptor.HttpLoggingInterceptor;

import java.lang.reflect.Field;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Keep
public class MaccRetrofit {

    // 短连接超时
    private static final int DEFAULT_TIMEOUT = 60;

    /**
     * Client shared by every Retrofit that init() builds; it stays null until provideHttpClient()
     * first succeeds.
     */
    private OkHttpClient mHttpClient;

    /**
     * Null until init() runs; each later init() call replaces it with a new proxy.
     */
    private IRequestService mRequestService;

    private static final int CACHE_MAX_SIZE = 5 * 1024 * 1024; // 5Mb

    private static MaccRetrofit sMaccRetrofit;

    private MaccRetrofit() {
    }

    /**
     * Lazily creates the singleton; the null check is repeated inside the class lock so that two
     * threads passing the outer check together still create only one instance.
     */
    public static MaccRetrofit getInstance() {
        if (sMaccRetrofit == null) {
            synchronized (MaccRetrofit.class) {
                if (sMaccRetrofit == null) {
                    sMaccRetrofit = new MaccRetrofit();
                }
            }
        }
        return sMaccRetrofit;
    }

    public IRequestService getRequestService() {
        return mRequestService;
    }

    /**
     * Each call builds a new Retrofit but reuses the cached client, and reads the base URL from
     * the current environment at the moment it runs.
     */
    public void init() {
        Retrofit retrofit = provideRetrofit(provideHttpClient());
        mRequestService = retrofit.create(IRequestService.class);
    }

    /**
     * 证书校验：通过反射为 OkHttpClient 设置使用系统默认信任证书的 SSLSocketFactory 和系统默认的 HostnameVerifier
     *
     * @param mOkHttpClient OkHttpClient
     */
    public void initHttpsClient(OkHttpClient mOkHttpClient) {
        // 系统默认证书校验
        SSLContext sslContext = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store, so the
            // context trusts the same CAs as the system; any failure here is printed and leaves
            // sslContext null.
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        Class<?> httpCHandlerClassName = null;
        try {
            // Sets the client's private fields by their declared names, so this depends on
            // OkHttpClient declaring fields named hostnameVerifier and sslSocketFactory. Any
            // exception is printed and swallowed, and the hostname verifier is already replaced if
            // the socket-factory step throws.
            httpCHandlerClassName = Class.forName("okhttp3.OkHttpClient");
            final Field hostnamerVarifiterFieldName = httpCHandlerClassName.getDeclaredField("hostnameVerifier");
            hostnamerVarifiterFieldName.setAccessible(true);
            hostnamerVarifiterFieldName.set(mOkHttpClient, hostnameVerifier);
            final Field socketFactoryFieldName = httpCHandlerClassName.getDeclaredField("sslSocketFactory");
            socketFactoryFieldName.setAccessible(true);
            socketFactoryFieldName.set(mOkHttpClient, sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * Create OKHttpClient.
     */
    public OkHttpClient provideHttpClient() {

        // The client is built only on the first call; every later call, including a repeated
        // init(), returns the same instance.
        if (null == mHttpClient) {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

            // Each wildcard host pattern gets three SHA-256 pins. OkHttp accepts a connection to a
            // matching host when any one pin matches a certificate in the verified chain, and the
            // leading * covers exactly one subdomain label.
            try {
                // 证书锁定配置
                CertificatePinner certificatePinner = new CertificatePinner.Builder()
                        .add("*.gold-v.com", "sha256/ITOSFvXbtPO1mAic1NoZQFINvkbomwF6/1zg+OnRgD4=")
                        .add("*.gold-v.com", "sha256/vPjNqvoQM9P5euex2cOxX4mZokDnoELI4/2mE8DY0iU=")
                        .add("*.gold-v.com", "sha256/vRU+17BDT2iGsXvOi76E7TQMcTLXAqj0+jGPdW7L1vM=")
                        .add("*.jyonline.com.cn", "sha256/9lykUFEWbFePVqFVXv5lfsAtfNVq6YkXkLGbqiWnAVk=")
                        .add("*.jyonline.com.cn", "sha256/4H6OXny7MqJPbCOTpHyS0fSSUeHk/I5nKbIyuQwnfsA=")
                        .add("*.jyonline.com.cn", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                        .build();
                // Proxy.NO_PROXY sends connections direct regardless of system proxy settings.
                // Application interceptors run in the order added, so the logging interceptor sees
                // the request as FuturesUrlInterceptor passes it on. Read, write and connect
                // timeouts are all 60 seconds.
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                        .proxy(Proxy.NO_PROXY)
                        .certificatePinner(certificatePinner)
                        .addInterceptor(new FuturesUrlInterceptor())
                        .addInterceptor(loggingInterceptor)
                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
                mHttpClient = httpBuilder.build();
            } catch (Exception e) {
            }

        }
        return mHttpClient;
    }

    /*
     * Create Retrofit.
     * Bind base URL and convert.
     */
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Gson converts request and response bodies, and the RxJava2 adapter lets IRequestService
        // methods return RxJava 2 types. Retrofit rejects a base URL that has a path but does not
        // end in a slash.
        return new Retrofit.Builder()
                .baseUrl(NetUtil.getCurrentEnv().getHttpAPPGoldVHost())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
