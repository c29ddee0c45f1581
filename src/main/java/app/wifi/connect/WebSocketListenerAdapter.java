/*
 * Forwards SocketClient events to the task's business listener, logging each event and skipping
 * the forward when no listener is set. Text, binary and error events also clear the task's running
 * flag, which ends the task's poll loop and closes the client. onOpen sends the task's payload
 * before forwarding, and onClose only forwards.
 */
package app.wifi.connect;

import org.java_websocket.handshake.ServerHandshake;

import java.nio.ByteBuffer;

import app.sdk.core.scan.util.Logger;

/**
 * 文件名: WebSocketListenerAdapter.java <br>
 * 备注: 处理web socket事件并转发给业务监听器
 */
public class WebSocketListenerAdapter implements WebSocketListener {
    public final WebSocketConnectTask owner;

    public WebSocketListenerAdapter(WebSocketConnectTask webSocketConnectTask) {
        this.owner = webSocketConnectTask;
    }

    @Override
    public void onException(Exception exception) {
        Logger.i("onError");
        Logger.e(exception.getMessage());
        exception.printStackTrace();
        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onException(exception);
        }
        // Besides ending the poll loop, this closes the client directly. A failure while closing
        // is logged and not rethrown, so it cannot escape the error callback.
        WebSocketConnectTask.setRunning(owner, false);
        try {
            // 关闭资源
            WebSocketConnectTask.getClient(owner).close();
        } catch (Exception e) {
            Logger.i("onError:" + e.getMessage());
        }
    }

    @Override
    public void onText(String message) {
        Logger.i("onMessage");

        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onText(message);
        }
        // Clearing the flag after the first text message means one reply ends the exchange.
        WebSocketConnectTask.setRunning(owner, false);
    }

    @Override
    public void onThrowable(Throwable message) {
        Logger.i("onError");
        Logger.e(message.getMessage());

        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onThrowable(message);
        }
        WebSocketConnectTask.setRunning(owner, false);
    }

    @Override
    public void onBinary(ByteBuffer binary) {
        Logger.i("onMessage");
        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onBinary(binary);
        }
        WebSocketConnectTask.setRunning(owner, false);
    }

    @Override
    public void onOpen(ServerHandshake message) {
        Logger.i("onOpen");
        //发送消息
        WebSocketConnectTask.getClient(owner).send(WebSocketConnectTask.getPayload(owner));
        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onOpen(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Logger.i("onClose");

        if (null != WebSocketConnectTask.getListener(owner)) {
            WebSocketConnectTask.getListener(owner).onClose(code,reason,remote);
        }
    }
}
