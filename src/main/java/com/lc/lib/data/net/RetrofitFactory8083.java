package com.lc.lib.data.net;

import retrofit2.Retrofit;

/**
 * The Retrofit for the second service (port 8083 on the real server: api/ta articles, club
 * coupons, user tags). Its address is the setting thy.server.url too.
 */
public class RetrofitFactory8083 {

    private static RetrofitFactory8083 instance;

    private final Retrofit retrofit;

    private RetrofitFactory8083() {
        retrofit = RetrofitFactory.build(System.getProperty("thy.server.url", "http://127.0.0.1:18080/"));
    }

    public static synchronized RetrofitFactory8083 getInstence() {
        if (instance == null) {
            instance = new RetrofitFactory8083();
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
