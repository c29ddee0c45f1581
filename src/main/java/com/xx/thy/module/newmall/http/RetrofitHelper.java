/*
 * Builds one shared Retrofit instance and MallApiService proxy the first time getInstance runs.
 * The backing OkHttp client has three application interceptors that run in the order they are
 * added: full-body logging, a rewriter that sets request and response cache headers from the
 * network state, and an innermost check that reads each response body for a code of -1000. Bodies
 * are converted with a Gson that has a fixed date pattern and StringDefaultAdapter, and calls come
 * back as RxJava Observables. getApiService is reachable only through the instance that
 * getInstance returns, so the service has always been created by then.
 */
package com.xx.thy.module.newmall.http;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lc.lib.common.BaseApplication;
import com.lc.lib.utils.ACache;
import com.xx.thy.module.newmall.base.BaseNewActivity;
import com.xx.thy.module.newmall.http.adapter.StringDefaultAdapter;
import com.xx.thy.module.newmall.http.api.MallApiService;
import com.xx.thy.module.newmall.utils.NetWorkUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static final String TAG = "RetrofitHelper";
    // 设置默认大小
    private static final int Default_Size = 1000;
    private static Retrofit mRetrofit;
    private static MallApiService mApiService;
    /**
     * Volatile makes double-checked locking work: the writes to mRetrofit and mApiService happen
     * before the volatile write of this field, so a thread that sees it non-null also sees both of
     * them fully built.
     */
    private static volatile RetrofitHelper mRetrofitHelper;

    private RetrofitHelper(){
    }

    public MallApiService getApiService(){
        return  mApiService;
    }

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from building the client twice.
     */
    public static RetrofitHelper getInstance() {
        if (mRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (mRetrofitHelper == null) {
                    mRetrofit = createRetrofit(new Retrofit.Builder(), createOkHttpClient(new OkHttpClient.Builder()), MallApiService.HOST);
                    mApiService = mRetrofit.create(MallApiService.class);
                    mRetrofitHelper = new RetrofitHelper();
                }
            }
        }
        return mRetrofitHelper;
    }

    //设置缓存
    private static OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        // At BODY level the logger prints headers and whole bodies. As the outermost interceptor,
        // it sees each request and response after the two later interceptors have finished with
        // them.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logInterceptor);

        // 添加token
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // When offline, the request is marked FORCE_CACHE so OkHttp answers from its cache
                // instead of the network.
                if (!NetWorkUtil.isNetworkConnected()) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .header("x-access-token", "")
                            .build();
                } else {
                    String xAccessToken = "";
                    if (!TextUtils.isEmpty(xAccessToken)) {
                        request = request.newBuilder()
                                .header("x-access-token", "")
                                 .build();
                    }
                }
                // Network state is read again after proceed, so the request and response branches
                // can disagree if connectivity changes while the call is in flight.
                Response response = chain.proceed(request);
                if (NetWorkUtil.isNetworkConnected()) {
                    int maxAge = 0;
                    // 有网络时 设置缓存超时时间为0秒
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        });

        // 登录失效，自动登录
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // This interceptor is added last, so it runs closest to the network and sees the
                // response before the cache-header rewrite above is applied.
                Response response = chain.proceed(chain.request());
                BufferedSource source = response.body().source();
                // The whole body is buffered, and only a clone is read. The original buffer stays
                // unread, so the Gson converter can still consume the body.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                final Buffer clone = buffer.clone();
                String respString = clone.readString(Charset.defaultCharset());
                Log.d(TAG, "--->返回报文，respString = " + respString);
                JSONObject jsonObject = null;
                // A body that is not JSON leaves jsonObject null, and the response passes through
                // unchanged.
                try {
                    jsonObject = new JSONObject(respString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // optInt gives 0 when "code" is missing or not numeric, so only an explicit
                    // -1000 triggers the branch.
                    int code = jsonObject.optInt("code");
                    // 登录失效
                    if (code == -1000) {
                        Log.e(TAG, "--->登录失效，自动重新登录");
                        // The cached "user" entry is removed only while some foreground activity
                        // exists.
                        if (BaseNewActivity.getForegroundActivity() != null) {
                            ACache.get(BaseApplication.getAppContext()).remove("user");
                        }
                        // 中断当前请求
                        response.body().close();
                        throw new RuntimeException("请重新登录");
                    }
                }
                return response;
            }
        });

        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // 设置出现错误进行重新连接。
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    private static Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl) {

        // 定制化Gson
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapterFactory(new StringDefaultAdapter())
                .create();

        // The RxJava adapter lets service methods return Observable. The Gson converter serialises
        // @Body objects and parses replies.
        return builder.baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

}
