package app.network;

import app.net.client.ApiClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services for a base address, on ApiClient's HTTP client (its headers) and Gson.
 */
public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(ApiClient.getInstance().getClient())
                .addConverterFactory(GsonConverterFactory.create(ApiClient.getInstance().getGson()))
                .build()
                .create(serviceClass);
    }
}
