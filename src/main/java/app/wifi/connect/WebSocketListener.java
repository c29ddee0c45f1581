package app.wifi.connect;

import org.java_websocket.handshake.ServerHandshake;

import java.nio.ByteBuffer;

/**
 * 文件名: WebSocketListener.java <br>
 * 备注: 定义socket的监听器接口
 */
public interface WebSocketListener {
	/**
	 * 有错误消息返回
	 * 
	 * @param exception 异常对象
	 */
	void onException(Exception exception);

	/**
	 * 获取到文本消息
	 * 
	 * @param message 接受到的消息
	 */
	void onText(String message);

	/**
	 * Gets errors that are not delivered as an Exception.
	 */
	void onThrowable(Throwable t);

	void onBinary(ByteBuffer binary);

	/**
	 * The adapter has already sent the payload when this is called.
	 */
	void onOpen(ServerHandshake message);

	void onClose(int code, String reason, boolean remote);
}
