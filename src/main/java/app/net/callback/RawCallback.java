/*
 * Retrofit callback for endpoints without the AppMessageDto envelope: any non-null body of a 2xx
 * reply goes straight to onSuccess. An empty body gives -2, while a non-2xx reply or a failure
 * gives -3.
 */
package app.net.callback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RawCallback<T> implements Callback<T> {
    public SimpleCallback<T> callback;

    public RawCallback(SimpleCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            T body = response.body();
            if (callback == null) {
                return;
            }
            // No status inside the body is inspected, so a server-side error arrives as success.
            if (body == null) {
                callback.onError(-2, "error");
            } else {
                callback.onSuccess(body);
            }
        } else {
            if (callback != null) {
                callback.onError(-3, "error");
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        if (callback != null) {
            callback.onError(-3, "error");
        }
    }
}
