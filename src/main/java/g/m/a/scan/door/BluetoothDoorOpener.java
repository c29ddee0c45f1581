/*
 * Singleton door opener whose openDoor records the caller's callback and merges several devices
 * into one id string stored on the first device. The callback is kept in listener, which
 * DoorLogForwarder reads through getCallback to pass events on, so openDoor must have run before
 * the forwarder is used.
 */
package g.m.a.scan.door;

import android.content.Context;

import app.sdk.core.scan.util.Logger;
import g.m.a.scan.OpenCallback;
import app.device.model.bean.WifiDevice;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 蓝牙门禁开门对象
 *
 */
public class BluetoothDoorOpener extends DoorOpener {

	private static final String TAG = "OpenDoorRunnable";

	private int retryCount = 3;
	private int attempts = 0;

	private WifiDevice account = null;
	private ExecutorService executor = null;

	private static BluetoothDoorOpener instance = null;
	private static int runCount = 0; // 运行次数计数

	private OpenCallback callback = null;
	public boolean opening = false; // 开门中标记变量
	private OpenCallback listener = null;

	/**
	 * 构建函数
	 * 
	 * @param context
	 */
	private BluetoothDoorOpener(Context context) {
		super(context);

		this.executor = Executors.newSingleThreadExecutor();
		this.callback = new DoorLogForwarder(BluetoothDoorOpener.this);
	}

	/**
	 * 返回实例对象
	 * 
	 * @param context
	 * @return
	 */
	public static BluetoothDoorOpener getInstance(Context context) {
		// Returns null while no instance exists and context is null; once the instance is built,
		// later contexts are ignored.
		if (context != null && instance == null) {
			synchronized (BluetoothDoorOpener.class) {
				if (context != null && instance == null) {
					instance = new BluetoothDoorOpener(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 返回调用方传入的开门回调
	 */
	public static OpenCallback getCallback(BluetoothDoorOpener opener) {
		return opener.listener;
	}

	/**
	 * 释放部分资源
	 */
	@Override
	public void close() {
	}

	/**
	 * 发起开门操作
	 * 
	 * @param accounts
	 * @param callback
	 * @param attempt
	 */
	@Override
	public void openDoor(List accounts, OpenCallback callback, int attempt) {
		this.listener = callback;
		Logger.info("OpenDoorForBluetoothHelper", "OpenDoorRunnable.run,第N次运行："
				+ (++runCount));
		Logger.info("BORTURN", "启动连接蓝牙...");
		StringBuilder sb = null;
		// Needs a non-empty list; an empty one throws IndexOutOfBoundsException here.
		WifiDevice device = (WifiDevice) accounts.get(0);
		sb = new StringBuilder(device.getDeviceId());
		if (accounts.size() > 1) {
			// 拼接其余设备MAC地址的后8位(去掉冒号)
			for (int i = 1; i < accounts.size(); i++) {
				device = (WifiDevice) accounts.get(i);
				String address = device.getMac();
				// Each MAC needs at least 8 characters. Example: "AA:BB:CC:DD:EE:FF" gives
				// "DD:EE:FF", then "DDEEFF", so a first device id "D1" plus that second device
				// becomes "D1DDEEFF".
				String mac = address.substring(address.length() - 8).replace(":", "");
				sb.append(mac);
			}
		}
		account = (WifiDevice) accounts.get(0);
		account.setDeviceIds(sb.toString());
	}

}
