/*
 * Listener for one result: data on success, or an error code and text.
 */
package app.net.callback;

public interface SimpleCallback<T> {
    void onSuccess(T t);

    void onError(int code, String error);
}
