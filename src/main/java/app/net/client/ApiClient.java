/*
 * Process-wide holder of the HTTP stack: one OkHttpClient with a header interceptor, one Retrofit
 * bound to AppConfig.rpcUrl, and the AppApiService built from it. The constructor builds the
 * client before the service because Retrofit is handed that client. Token, channel and version are
 * mutable fields that the interceptor reads on every request, so the setters affect later calls
 * without rebuilding anything.
 */
package app.net.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.binding.AppConfig;
import app.net.adapter.DoubleTypeAdapter;
import app.net.adapter.IntegerTypeAdapter;
import app.net.adapter.LongTypeAdapter;
import app.net.adapter.StringTypeAdapter;
import app.network.api.AppApiService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    private AppApiService service;

    /**
     * Empty by default so the headers can be added before any setter runs.
     */
    private String baseToken = "";
    private String channel = "";

    private String appVersion = "";

    private Gson gson;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built client to other
     * threads.
     */
    private static volatile ApiClient instance;

    private ApiClient() {
        initClient();
        initService();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private ApiClient initClient() {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        okBuilder.connectTimeout(30_000, TimeUnit.MILLISECONDS);
        okBuilder.readTimeout(30_000, TimeUnit.MILLISECONDS);

        okBuilder.addInterceptor(new HeaderInterceptor());
        // Full request and response bodies are logged only in the test environment; this logger is
        // added after the header interceptor, so the log shows the added headers.
        if (AppConfig.isTestEnv) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okBuilder.addInterceptor(interceptor);
        }

        this.okHttpClient = okBuilder.build();
        return instance;
    }

    private ApiClient initService() {
        this.retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.rpcUrl)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .client(this.okHttpClient)
                .build();

        this.service = this.retrofit.create(AppApiService.class);
        return instance;
    }

    public class HeaderInterceptor implements Interceptor {
        private HeaderInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // A null channel would make addHeader throw, so it is reset to empty before the
            // request is built.
            if (channel == null) {
                channel = "";
            }
            // newBuilder copies the original request, and addHeader adds these four headers
            // alongside any headers the call already set.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Base-Token", baseToken)
                    .addHeader("Client-Type", "ANDROID")
                    .addHeader("APP-Version", appVersion)
                    .addHeader("CHANNEL", channel)
                    .build();
            return chain.proceed(request);
        }
    }

    public AppApiService getService() {
        return service;
    }

    public String getBaseToken() {
        return baseToken;
    }

    public String getChannel() {
        return channel;
    }

    public Gson getGson() {
        // Built lazily on first use and then cached; boxed and primitive types are both registered
        // because Gson looks up adapters by exact type.
        if (this.gson == null) {
            this.gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(String.class, new StringTypeAdapter())
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeAdapter(long.class, new LongTypeAdapter())
                    .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                    .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                    .create();
        }
        return this.gson;
    }

    public OkHttpClient getClient() {
        return this.okHttpClient;
    }

    public Retrofit getRetrofit() {
        return this.retrofit;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Affects only requests sent afterwards, since the interceptor reads the field as each request
     * goes out.
     */
    public ApiClient setBaseToken(String baseToken) {
        this.baseToken = baseToken;
        return instance;
    }

    public ApiClient setChannel(String channel) {
        this.channel = channel;
        return instance;
    }

    public ApiClient setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return instance;
    }
}
