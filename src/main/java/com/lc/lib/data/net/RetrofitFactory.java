/*
 * Builds one shared Retrofit, lazily on the first getInstence call, and hands out service proxies
 * from it through create. The base URL is the system property thy.server.url or the local default.
 * build is package-visible so other factories reuse the same client setup.
 */
package com.lc.lib.data.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app server's versioned api/... calls (RxJava 1 observables, Gson bodies).
 * The server's address is the setting thy.server.url.
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    private final Retrofit retrofit;

    private RetrofitFactory() {
        retrofit = build(System.getProperty("thy.server.url", "http://127.0.0.1:18080/"));
    }

    public static synchronized RetrofitFactory getInstence() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Both timeouts are 10 seconds; Retrofit rejects a base URL whose path does not end in '/'.
     */
    static Retrofit build(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
