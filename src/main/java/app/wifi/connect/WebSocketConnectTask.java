/*
 * Runs one websocket exchange on its own thread. start creates the thread; run opens a
 * SocketClient on the URL with a WebSocketListenerAdapter, polls every 500 ms until the running
 * flag is cleared, and then closes the client. The adapter sends the payload once the connection
 * opens and clears the flag when a message or an error arrives, so one reply ends the session.
 * stop clears the flag and interrupts the thread from outside.
 */
package app.wifi.connect;

import java.net.URI;
import java.net.URISyntaxException;

import app.sdk.core.scan.util.Logger;

/**
 * 文件名: WebSocketConnectTask.java <br>
 * 备注: 用于发送web socket消息并且接收返回的消息
 *
 */
public class WebSocketConnectTask implements Runnable {
    /**
     * 服务器地址
     */
    private String url;
    /**
     * 是否继续运行
     */
    private volatile boolean running = true;
    /**
     * web socket 客户端
     */
    private SocketClient client = null;
    /**
     * 发送的数据
     */
    private byte[] payload;
    /**
     * 业务消息的监听器
     */
    private WebSocketListener listener = null;
    /**
     * 多线程处理
     */
    private Thread thread = null;

    /**
     * 多线程会话数据处理
     *
     * @param sendData    发送的消息
     * @param url         服务器地址
     * @param theListener 业务消息的监听器
     */
    public WebSocketConnectTask(byte[] sendData, String url, WebSocketListener theListener) {
        this.url = url;
        this.payload = sendData;
        this.listener = theListener;
    }

    /**
     * Returns the value it was given, not the previous one. These static accessors let the adapter
     * reach the task's private state.
     */
    public static boolean setRunning(WebSocketConnectTask task, boolean running) {
        task.running = running;
        return running;
    }

    public static byte[] getPayload(WebSocketConnectTask task) {
        return task.payload;
    }

    public static SocketClient getClient(WebSocketConnectTask task) {
        return task.client;
    }

    public static WebSocketListener getListener(WebSocketConnectTask task) {
        return task.listener;
    }

    /**
     * 启动执行
     */
    public void start() {
        thread = new Thread(this, "LLING_WS");
        thread.start();
    }
    
    @Override
    public void run() {
        String token = null;
        try {
            // 创建连接
            client = new SocketClient(
                    new URI(url), new WebSocketListenerAdapter(this));
            // 启动连接
            client.connect();

            // The flag is volatile, so a change made by the adapter's callbacks or by stop on
            // another thread is seen here.
            while (running) {
                // 每500毫秒检查一次是否结束
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt from stop ends the wait at once instead of at the next 500 ms
                    // check.
                    break;
                }
            }
            // 关闭资源
            client.close();
            return;
        } catch (NullPointerException e) {
            token = e.getMessage();
        } catch (URISyntaxException e) {
            // Only a malformed URL is passed to the listener; the other failures below are only
            // logged by their message.
            listener.onException(e);
            return;
        } catch (Exception e) {
            token = e.getMessage();
        } catch (Throwable e) {
            token = e.getMessage();
        }
        Logger.e(token);
    }

    /**
     * 关闭线程
     */
    public void stop() {
        // Does nothing before start. Clearing thread makes repeated calls do nothing.
        if (null != thread) {
            running = false;
            thread.interrupt();
            thread = null;
        }
    }
}
