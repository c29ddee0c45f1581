/*
 * Result listener that receives the server message together with successful data.
 */
package app.net.callback;

/**
 * @Notes : 带msg的结果
 */
public interface MessageCallback<T> {
    void onData(String msg, T t);

    void onError(int code, String error);
}
