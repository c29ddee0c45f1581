package app.wifi.connect;

import android.content.Context;
import android.content.Intent;

/**
 * 文件名: ReceiverCallback.java <br>
 * 备注: 适用于WIFI的广播接收器
 *
 */
public interface ReceiverCallback {
	/**
	 * @param context    消息发送上下文
	 * @param intent     消息意图
	 */
	void onReceive(Context context, Intent intent);
}
