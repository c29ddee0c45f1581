package app.wifi.connect;

/**
 * 文件名: MessageListener.java <br>
 * 备注: 定义socket的监听器接口
 * 
 */
public interface MessageListener {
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
}
