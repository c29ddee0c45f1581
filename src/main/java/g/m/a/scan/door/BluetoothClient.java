/*
 * Connects to a Bluetooth device over an insecure RFCOMM socket and exchanges raw bytes with it.
 * sendData is the main path: it checks the adapter, resolves the address with getTargetDevice,
 * creates and connects the socket, writes the command and closes the socket on success. The
 * socket, device and wrote flag live on the single instance, and each connect replaces the
 * previous socket.
 */
package g.m.a.scan.door;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.core.scan.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 蓝牙Bluetooth操作类
 * 
 * 1.根据蓝牙的mac地址，创建蓝牙设备
 * 2.根据蓝牙设备，获取Socket通信对象
 * 3.连接Socket，连接蓝牙
 */
public class BluetoothClient {

	/**
	 * Parsed into uuid in the constructor and used as the service record when the socket is
	 * created.
	 */
	private static final String SPP_UUID = "00001101-0000-1000-8000-00805f9b34fb";

	private static BluetoothClient instance = new BluetoothClient();

	private BluetoothAdapter adapter = null;
	private UUID uuid = null;
	private BluetoothDevice device = null; // 蓝牙设备(根据蓝牙mac地址创建)
	private BluetoothSocket socket = null; // 蓝牙Socket通信对象

	public long lastTime = 0; // 连接时间

	/**
	 * Set when writeBytes finds a connected socket, cleared by closeSocket; isWriting reports it.
	 */
	private boolean wrote = false; // 是否写数据

	/**
	 * 构造函数,初始化蓝牙适配器,和连接唯一标识SPP_UUID
	 */
	public BluetoothClient() {
		this.adapter = BluetoothAdapter.getDefaultAdapter();
		this.uuid = UUID.fromString(SPP_UUID);
	}

	/**
	 * 根据蓝牙mac地址创建蓝牙设备对象(根据mac地址),同时显示该蓝牙的通信UUIDs
	 * 
	 * @param address
	 * @return
	 */
	private BluetoothDevice getTargetDevice(String address) {
		Logger.log("getTargetDevice:" + address);

		// An empty or null address returns null before the adapter is touched, and
		// connectBluetooth then logs the missing device.
		if (TextUtils.isEmpty(address)){
			return null;
		}

		this.lastTime = this.now();
		BluetoothDevice device = null;

		// getRemoteDevice throws IllegalArgumentException for a malformed address; that is logged
		// and null is returned. The UUID list is only logged.
		try {
			//根据mac地址获得蓝牙设备
			device = this.adapter.getRemoteDevice(address);

			//获取设备所支持的UUID
			ParcelUuid[] uuids = device.getUuids();
			if (uuids != null) {
				Logger.log("uuids.len=" + uuids.length);
				int len = uuids.length;
				for (int i = 0; i < len; i++) {
					Logger.log("uuid=" + uuids[i].toString());
				}
			} else {
				Logger.log("uuids = null");
			}

		} catch (IllegalArgumentException e) {
			Logger.error(e.getMessage());
		}
		Logger.log("获取设备时间：" + (this.now() - this.lastTime));
		return device;
	}

	/**
	 * 返回该单例设备
	 * 
	 * @return
	 */
	public static BluetoothClient getInstance() {
		return instance;
	}

	/**
	 * 根据状态标志量开/关 蓝牙适配器
	 * 
	 * @param flag
	 */
	private void setAdapterEnabled(final boolean flag) {
		// Does nothing without an adapter; enable and disable only request the change, so the
		// state may not have switched yet on return.
		if (isAvailable()) {
			if (flag)
				this.adapter.enable();
			else {
				this.adapter.disable();
			}
		}
	}

	/**
	 * 根据SPP_UUID，利用蓝牙设备对象device,创建Socket通信对象
	 * @param device
	 * @return
	 */
	private boolean createSocket(BluetoothDevice device) {
		boolean socketFlag = false;
		// Any previous socket is closed first. One that failed to connect was already closed by
		// connectBluetooth.
		if (this.socket != null) {
			this.closeSocket();
		}
		if (null != device) {
			try {
				//获取设备所支持的UUID
				ParcelUuid[] uuids = device.getUuids();
				if (uuids != null) {
					Logger.log("ParcelUuid.uuid1=" + uuids.length);
					int len = uuids.length;
					for (int i = 0; i < len; i++) {
						Logger.log("ParcelUuid.uuid1=" + uuids[i].toString());
					}
				}

				Logger.log("创建非安全通道Socket方法");

				// 创建非安全的通道Socket的方法
				this.socket = device.createInsecureRfcommSocketToServiceRecord(this.uuid);
				if (this.socket != null) {
					socketFlag = true;
				}

			} catch (IllegalArgumentException e) {
				Logger.log("getClientSocket 失败　:　IllegalArgumentException :" + e.getMessage());
				e.printStackTrace();

			} catch (Exception e) {
				Logger.log("getClientSocket 失败　:　Exception :" + e.getMessage());
				e.printStackTrace();
			}
		}
		return socketFlag;
	}

	/**
	 * 返回蓝牙适配器是否已开启
	 * 
	 * @return
	 */
	private boolean isAdapterEnabled() {
		if (isAvailable()) {
			return this.adapter.isEnabled();
		}
		return false;
	}

	/**
	 * 获取当前毫秒数
	 * 
	 * @return
	 */
	private long now() {
		return System.currentTimeMillis();
	}

	/**
	 * 连接Bluetooth
	 * 
	 * @return
	 */
	public boolean connectBluetooth(String version, String secret,
			String address) {

		// Each call resolves the address again and replaces the stored device, even if the
		// connection later fails.
		this.device = this.getTargetDevice(address);

		if (null != this.device) {

			//创建蓝牙Socket通讯对象
			boolean flag = this.createSocket(this.device);
			if (flag) {
				try {
					// connect blocks until the link is up or fails with IOException; on failure
					// the socket is closed and cleared, so the next createSocket starts without
					// one.
					this.lastTime = this.now();
					//连接该Socket对象（让本手机和该蓝牙连上线，这样就可以在手机和该蓝牙间传输数据了）
					this.socket.connect();
					Logger.log("SOCKET连接结束,耗时：" + (this.now() - this.lastTime));
					return true;
				} catch (IOException e) {
					e.printStackTrace();
					try {
						this.socket.close();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					this.socket = null;
				}
			}
		}else {
			Logger.log("connectBluetooth null == device");
		}
		return false;
	}

	/**
	 * 连接,开门
	 * 1.启动蓝牙
	 * 2.连接蓝牙
	 * 3.发送开门数据
	 * 4.如果发送成功，关闭该蓝牙连接
	 * @param version
	 * @param secret
	 * @param address
	 * @param command
	 * @return
	 */
	public boolean sendData(String version, String secret, String address,
			byte[] command) {

		boolean bluetoothFlag = this.isAdapterEnabled();

		// If the adapter is off, enabling is requested and the call fails at once; the caller has
		// to call again once the adapter is on.
		if (!bluetoothFlag) {
			this.setAdapterEnabled(true);
			return false;
		}

		// 与蓝牙进行连接
		boolean connecFlag = this.connectBluetooth(version, secret, address);

		if (connecFlag) {
			SystemClock.sleep(10);
			// 写数据
			boolean writeFlag = this.writeBytes(command);

			// After a failed write the connected socket stays open until the next createSocket or
			// closeSocket call.
			if (writeFlag) {
				Logger.log("写数据成功!");
				// 关闭socket
				this.closeSocket();
				return true;
			}
		}
		return false;
	}

	/**
	 * 写数据
	 * 
	 * @param bte
	 * @return
	 */
	public boolean writeBytes(byte[] bte) {
		if (this.socket != null && this.socket.isConnected()) {
			// The flag is set before the write, so it stays true even if the write throws.
			this.wrote = true;
			try {
				OutputStream os = this.socket.getOutputStream();
				os.write(bte, 0, bte.length);
				return true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * 是否正在写数据
	 * 
	 * @return
	 */
	public boolean isWriting() {
		return this.wrote;
	}

	/**
	 * 返回本次连接的蓝牙设备
	 * 
	 * @return
	 */
	public BluetoothDevice getDevice() {
		return this.device;
	}

	/**
	 * 关闭socket
	 */
	public void closeSocket() {
		// A socket that is not connected is neither closed nor cleared here. The 500 ms sleep runs
		// after a successful close and delays the caller.
		if (this.socket != null && this.socket.isConnected()) {
			try {
				this.wrote = false;
				synchronized (this.socket) {
					this.socket.close();
					this.socket = null;
					SystemClock.sleep(500);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 读数据
	 * 
	 */
	public byte[] readResponse() {
		if (this.socket == null)
			return null;
		// buf holds the result and socketData is the read buffer. Only one read can return data,
		// since the loop stops at the first positive count, so 256 bytes always fit.
		byte[] buf = new byte[256];
		byte[] socketData = new byte[256];
		
		int i = 0;
		InputStream is;
		try {
			is = this.socket.getInputStream();
		} catch (IOException e) {
			return null;
		}
		int len = 0, num = 0;
		try {
			// Tries up to twice, sleeping 500 ms after each try. Example: a first read of 12 bytes
			// ends the loop and yields a 12-byte array; two reads of -1 yield an empty array.
			while (len <= 0 && num < 2) {
				len = is.read(socketData);
				if (len > 0) {
					System.arraycopy(socketData, 0, buf, i, len);
					i += len;
				}
				num++;
				SystemClock.sleep(500);
			}
		} catch (Exception e) {
			Logger.log("读异常");
			Logger.log(e.getMessage());
		} finally {
			try {
				is.close();
			} catch (IOException e1) {
				Logger.log("读异常");
				Logger.log(e1.getMessage());
			}
		}
		byte[] socketDatanew = new byte[i];
		System.arraycopy(buf, 0, socketDatanew, 0, i);
		Logger.log("readBluetoothSocket.len=" + i);
		return socketDatanew;
	}

	/**
	 * 返回蓝牙适配器是否可用
	 * 
	 * @return
	 */
	public boolean isAvailable() {
		// getDefaultAdapter returns null on hardware without Bluetooth, so the other adapter calls
		// check this first.
		return this.adapter != null;
	}

}
