/*
 * Runs one BLE session as a GATT callback: it connects, discovers services, reads a frame from the
 * device, decrypts and checks it, then writes an encrypted command and reads back the device's
 * result. Control moves only through the Android callbacks. A connection leads to service
 * discovery, discovery leads to a read, and a key frame queues a write. Each completed write leads
 * either to the next queued frame or to another read. Read and write timers each schedule a
 * GattDisconnectTask on this handler, and the atomic flags and the callback report the outcome.
 * The gatt field is set by the callbacks and must be non-null before requestRead or writeNext
 * runs.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ble.util.AesCipher;
import app.ble.util.BleMessage;
import app.ble.util.Checksum;
import app.sdk.core.scan.util.Logger;
import app.ble.util.PrefStore;

/**
 * 重写GATT回调（GATT -> Generic Attribute Profile）。
 * 处理连接状态改变与服务发现。
 */
public class BleGattHandler extends BluetoothGattCallback {
	private byte checksum;
	
	private BluetoothGattService service = null;
	private BluetoothGatt gatt = null;

	private BluetoothGattCharacteristic writeChar = null;
	private BluetoothGattCharacteristic readChar = null;

	private byte[] readValue = null;
	/**
	 * Holds the last frame this handler wrote. A read that returns exactly these bytes is treated
	 * as an echo and read again.
	 */
	private byte[] lastWritten = null;

	/**
	 * A new Timer is created each time a timeout is scheduled and dropped when it is cancelled, so
	 * at most one read timer is pending.
	 */
	private Timer readTimeoutTimer = null; 
	private TimerTask readTimeoutTask = null;
	
	private Timer writeTimeoutTimer = null; 
	private TimerTask writeTimeoutTask = null;
	
	/**
	 * Set from outside. While it is true, a new connection does not start service discovery.
	 */
	private boolean connTimeOut = false;
	private boolean connected = false;
	/**
	 * Passed to callback.onEnabled when the link drops without success. Protocol errors and
	 * disconnectManually clear it.
	 */
	private boolean shouldReconnect = true;
	private GattCallback callback = null;

	private boolean hasRead = false;

	private Context context = null;
	private PrefStore keyStore = null; //存放密钥
	private PrefStore sendFlagStore = null; //存放发送状态
	private PrefStore snStore = null; //存放SN码
	private PrefStore extraStore = null;
	private PrefStore keyMsgStore = null; //存放读到的密钥消息
	/**
	 * Holds 19-byte frames. buildMessage fills it, and writeNext and onCharacteristicWrite drain
	 * it.
	 */
	private BlockingQueue writeQueue ;
	private Handler mainHandler = null;
	/**
	 * Plain command bytes, encrypted only once a key frame has been received.
	 */
	private byte[] message = null;
	/**
	 * Becomes true after the first accepted write, so later reads do not start a second write
	 * chain.
	 */
	private AtomicBoolean isSend = new AtomicBoolean(false);
	private AtomicBoolean failed = new AtomicBoolean(false);
	/**
	 * Set only when the result body starts with 1. It stops onEnabled and the failed flag from
	 * being set on the later disconnect.
	 */
	private AtomicBoolean unlockSucceeded = new AtomicBoolean(false);

	public BleGattHandler(byte[] msg,final GattCallback callback, Context mContext) {
		this.context = mContext;
		message = msg;
		mainHandler = new Handler(mContext.getMainLooper());
		keyStore = PrefStore.getInstance(mContext, "car_key");
		sendFlagStore = PrefStore.getInstance(mContext, "send_flag");
		snStore = PrefStore.getInstance(mContext, "sn");
		keyMsgStore = PrefStore.getInstance(mContext, "key_msg");
		this.callback = callback;
		writeQueue= new LinkedBlockingQueue();
		failed.set(false);
		isSend.set(false);
		unlockSucceeded.set(false);
	}
	
	/**
	 * Uses the second characteristic when the service has more than one, otherwise the first,
	 * while reads always use the first. The default write type asks for an acknowledged write,
	 * which arrives in onCharacteristicWrite.
	 */
	private BluetoothGattCharacteristic findWriteCharacteristic() {
		BluetoothGattCharacteristic bgc;

		if (service == null)
			return null;

		List<BluetoothGattCharacteristic> characteristics = service
				.getCharacteristics();
		if (characteristics == null || characteristics.size() == 0)
			return null;

		if (characteristics.size() > 1) {
			bgc = characteristics.get(1);
		} else {
			bgc = characteristics.get(0);
		}
		bgc.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
		Logger.debug("使用的写的UUID为" + bgc.getUuid());
		return bgc;
	}

	/**
	 * The key is the bytes of the stored key string, which is 16 characters after the key frame
	 * has been handled. The frame is "ATC" followed by 16 cipher bytes, 19 in all, which matches
	 * the minimum length processReceivedData accepts. The caller ignores the returned queue.
	 */
	private BlockingQueue buildMessage(byte[] msg){
		Logger.debug("组装消息");
		byte[] send_msg = "ATC".getBytes();
		byte[] bs = new byte[19];
		byte[] msgCipherText = new byte[16];
		Logger.debug("加密前:" + bytesToHex(msg));

		AesCipher aesCipher = new AesCipher();
		//设置密钥
		byte[] key = keyStore.getString().getBytes();
		aesCipher.setKey(key);
		//加密msg
		aesCipher.encrypt(msg, msgCipherText, msg.length, key);
		for (int i = 0; i < 16; i++) {
			Logger.debug("加密数据——Write: msgCipherText : " + Integer.toHexString(msgCipherText[i] & 0xFF));
		}
		//拼接包头和加密后的数据
		System.arraycopy(send_msg, 0, bs, 0, 3);
		System.arraycopy(msgCipherText, 0, bs, 3, 16);
		for (int i = 0; i < 19; i++) {
			Logger.debug("准备发送的数据——Write: bs : " + Integer.toHexString(bs[i] & 0xFF));
		}
		Logger.debug("加密后:" + bytesToHex(msgCipherText));
		writeQueue.offer(bs);
		return writeQueue;
	}

	// 供GattDisconnectTask使用的访问方法
	public static AtomicBoolean getFailed(BleGattHandler handler) {
		return handler.failed;
	}

	/**
	 * Any pending read timer is cancelled first. The disconnect task fires after timeout ms unless
	 * a read or write completion cancels it.
	 */
	private void scheduleReadTimeout(final BluetoothGatt gatt, long timeout) {
		cancelReadTimeout();

		readTimeoutTimer = new Timer("TIMER_BLE_READ_TIMEOUT");
		readTimeoutTask = new GattDisconnectTask(this, gatt, null);
		readTimeoutTimer.schedule(readTimeoutTask, timeout);
	}

	public static void startReadTimeout(BleGattHandler handler, BluetoothGatt gatt, long timeout) {
		handler.scheduleReadTimeout(gatt, timeout);
	}

	/**
	 * Returns false without writing when no write characteristic has been found. Otherwise it
	 * returns whether the stack accepted the write request.
	 */
	private boolean writeValue(BluetoothGatt gatt, byte[] value) {
		if (writeChar != null) {
			gatt.setCharacteristicNotification(writeChar, true);
			writeChar.setValue(value);
			return gatt.writeCharacteristic(writeChar);
		}

		return false;
	}

	public static boolean setShouldReconnect(BleGattHandler handler, boolean shouldReconnect) {
		handler.shouldReconnect = shouldReconnect;
		return shouldReconnect;
	}

	private BluetoothGattCharacteristic findReadCharacteristic() {
		BluetoothGattCharacteristic bgc;

		if (service == null)
			return null;

		List<BluetoothGattCharacteristic> characteristics = service
				.getCharacteristics();
		if (characteristics == null || characteristics.size() == 0)
			return null;

		bgc = characteristics.get(0);
		return bgc;
	}

	public static GattCallback getCallback(BleGattHandler handler) {
		return handler.callback;
	}

	/**
	 * Started with 3000 ms after every write completion. It is cancelled when a result frame or an
	 * unexpected frame is processed.
	 */
	private void scheduleWriteTimeout(final BluetoothGatt gatt, long timeout) {
		cancelWriteTimeout();

		writeTimeoutTimer = new Timer("TIMER_BLE_WRITE_TIMEOUT");
		writeTimeoutTask = new GattDisconnectTask(this, gatt, null);
		writeTimeoutTimer.schedule(writeTimeoutTask, timeout);
	}

	/**
	 * Checks run in order: empty data, echo of the last write, length, length byte, checksum, then
	 * dispatch on header and command. The length byte at index 1 must lie between 0 and 13 so that
	 * body and checksum fit in 16 bytes. For example, with 5 the body is bytes 2 to 6, the
	 * checksum is byte 7, and bytes 0 to 6 are checksummed.
	 */
	private void processReceivedData(byte[] value) {
		//对读到的数据进行解析
		Logger.debug("开始处理读到的数据");
		// An empty read is retried with a fresh read and timer, and does not disconnect.
		if (null!=value&&value.length==0) {
			Logger.error("读到空数据");
			requestRead();
		}else if (null!=lastWritten&&null!=value&&new String(value).equals(new String(lastWritten))) {
			Logger.debug("重新读取数据"+bytesToHex(value)+" ----"+bytesToHex(lastWritten));
			requestRead();
		}else {
			// Null or fewer than 19 bytes ends the session with reconnect turned off.
			if (null == value || value.length < 3 + 16) {
				Logger.error("读到的数据不符合协议");
				shouldReconnect = false;
				gatt.disconnect();
				connected = false;
				return;
			}
			//获取前三位，识别包头
			byte[] sendWay = new byte[3];
			System.arraycopy(value, 0, sendWay, 0, 3);
			String string = "000";
			// The key is the stored SN value followed by "000" for an AT1 header, otherwise the
			// stored key string.
			String key = snStore.getValue() + string;
			//包头为AT1时使用SN码加"000"作为密钥，否则使用车钥匙
			if (!"AT1".equals(new String(sendWay))) {
				key = keyStore.getString();
			}
			Logger.debug(" key = ***");

			byte[] pChiperBytes = null;
			byte[] pPlainBytes = null;

			// Takes everything after the 3-byte header, but only the first 16 bytes are decrypted.
			pChiperBytes = Arrays.copyOfRange(value, 3, value.length);
			pPlainBytes = new byte[16];

			AesCipher aesCipher = new AesCipher();
			// 2. 解密
			byte[] keys = key.getBytes();
			// 设置密钥
			aesCipher.setKey(keys);
			// 解密消息
			aesCipher.decrypt(pPlainBytes, pChiperBytes, 16, keys);
			// pPlainBytes は復号後のBLEプロトコル

			Logger.error("pPlainBytes[1]"+pPlainBytes[1]+" pPlainBytes.length:"+pPlainBytes.length+" pPlainBytes: ***");
			if (pPlainBytes[1]<0||pPlainBytes[1]>pPlainBytes.length-3) {
				Logger.error("读到的数据不符合协议");
				shouldReconnect = false;
				gatt.disconnect();
				connected = false;
				return;
			}
			byte[] body = new byte[pPlainBytes[1]];
			byte[] verifyBytes = new byte[pPlainBytes[1]+2];
			System.arraycopy(pPlainBytes, 2, body, 0, body.length);
			System.arraycopy(pPlainBytes, 0, verifyBytes, 0, verifyBytes.length);

			// The checksum byte follows the body directly and is compared against Checksum.compute
			// over the command, length and body bytes.
			checksum = pPlainBytes[pPlainBytes[1]+2];
			// 3. 检验校验码
			if (checksum != Checksum.compute(verifyBytes)) {
				Logger.debug("消息传输有误，校验码不一致");
				shouldReconnect = false;
				gatt.disconnect();
				connected = false;
				return;
			}

			// 4.1 封装数据，变成消息实体
			BleMessage bleMessage = new BleMessage(new String(sendWay), pPlainBytes[0], pPlainBytes[1],
					body, checksum);
			Logger.debug("bleMessage = "+bleMessage);
			if ("AT1".equals(bleMessage.getHead()) && 1==bleMessage.getCommand()) {
				byte [] bs = new byte[16];
				byte [] k = bleMessage.getBody();
				int count = 0;
				// The raw body is stored before it is converted into the key string.
				keyMsgStore.putBytes(k);
				//将前8个字节转为16进制字符串，作为车钥匙保存
				if (k.length<=16/2){
					count = k.length;
				}else{
					count = 16/2;
				}
				for (int i = 0; i < count; i++) {
					// Each nibble becomes an ASCII hex digit. 10 to 15 map to 'A' to 'F' through
					// buf-10+65, and 0 to 9 map to '0' to '9' through +48. For example, 0x3A gives
					// '3' then 'A'.
					byte buf = (byte) ((k[i] >> 4) & 0x0F);
					if (buf>9){
						buf = (byte) (buf-10+65);
					}else {
						buf = (byte) (buf + 48);
					}
					bs[i*2] = buf;
					buf = (byte) (k[i] & 0x0F);
					if (buf>9){
						buf = (byte) (buf-10+65);
					}else {
						buf = (byte) (buf + 48);
					}
					bs[i*2+1] = buf;
				}
				keyStore.putString(new String(bs));
				Logger.debug("读到的密钥已保存");
				// Only queues the encrypted command. The write starts in onCharacteristicRead
				// after this method returns.
				buildMessage(message);
			} else if ("ATC".equals(bleMessage.getHead()) && 2 == bleMessage.getCommand()) { // 开锁命令结果反馈
				cancelWriteTimeout();
				// A first body byte of 1 means success, and the raw, still-encrypted frame is
				// passed to the callback.
				if (bleMessage.getBody().length>0&&1==bleMessage.getBody()[0]){
					Logger.debug("读到返回的开门结果：SUCCESS");
					callback.onCharacteristicRead(gatt, value);
					failed.set(true);
					unlockSucceeded.set(true);
				}else if (bleMessage.getBody().length>0&&2==bleMessage.getBody()[0]){
					Logger.debug("读到返回的开门结果：FAIL");
					callback.onDisconnected(gatt);
					failed.set(true);
				}else{
					Logger.debug("读到返回的开门结果："+new String(bleMessage.getBody()));
					callback.onDisconnected(gatt);
					failed.set(true);
				}

			}else {
				cancelWriteTimeout();
				Logger.debug("读到数据有误。。。。。。。。。");
				callback.onDisconnected(gatt);
				failed.set(true);
			}
			return;
		}
	}

	public static boolean setConnected(BleGattHandler handler, boolean connected) {
		handler.connected = connected;
		return connected;
	}
	
	/**
	 * Sleeps 100 ms on the calling callback thread, then reads the first characteristic of the
	 * chosen service and arms a 4 s disconnect timer.
	 */
	private void requestRead() {
		Logger.debug("开始读");
		SystemClock.sleep(100); // 睡眠100mS
		readChar = findReadCharacteristic();
		gatt.setCharacteristicNotification(readChar, true);
		gatt.readCharacteristic(readChar);
		/**
		 * 开始读超时计时，4秒无响应则超时。
		 */
		scheduleReadTimeout(gatt, 4000);
	}

	public static void startRead(BleGattHandler handler) {
		handler.requestRead();
	}

	public static Handler getMainHandler(BleGattHandler handler) {
		return handler.mainHandler;
	}
	
	/**
	 * Does nothing when no timer is pending. Nulling both fields lets the next schedule start
	 * fresh.
	 */
	private void cancelReadTimeout() {
		if (readTimeoutTimer != null) {
			readTimeoutTimer.purge();
			readTimeoutTimer.cancel();
			readTimeoutTimer = null;

			readTimeoutTask.cancel();
			readTimeoutTask = null;
		}
	}
	
	private void cancelWriteTimeout() {
		if (writeTimeoutTimer != null) {
			writeTimeoutTimer.purge();
			writeTimeoutTimer.cancel();
			writeTimeoutTimer = null;

			writeTimeoutTask.cancel();
			writeTimeoutTask = null;
		}
	}
	
	// 将字节数组转换为16进制字符串
	public  String bytesToHex(byte[] bytes) {
		final char[] hexArray = "0123456789ABCDEF".toCharArray();

		StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < bytes.length; i++) {
			sb.append(hexArray[(bytes[i] & 0xf0) >> 4]);
			sb.append(hexArray[bytes[i] & 0x0f]);
			if (i != bytes.length - 1) {
				sb.append('-');
			}
		}
		return "(0x) " + sb.toString().trim();
	}
	
	// method for system use, no need for user.
	// ///////////////////////////////////////////////////////////
	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super.onCharacteristicChanged(gatt, characteristic);

		Logger.debug("onCharacteristicChanged");
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicRead(gatt, characteristic, status);
		this.gatt = gatt;
		// The status is not checked, so whatever value the read returned is processed.
		readValue = characteristic.getValue();
		Logger.debug("接收到BLE返回的消息" + bytesToHex(characteristic.getValue()) + ",...status = " + status);
		cancelReadTimeout();
		processReceivedData(readValue);
		hasRead = true;
		/**
		 * 是否发送状态
		 */
		Logger.debug("是否发送指令状态：isSend = "+isSend);
		// Starts the write chain only once, and only after a key frame has filled the queue.
		if (!isSend.get() && connected && !writeQueue.isEmpty()){
			writeNext();
		}
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicWrite(gatt, characteristic, status);
		Logger.debug("onCharacteristicWrite" + ".status=" + status);
		this.gatt = gatt;
		lastWritten = characteristic.getValue();

		cancelReadTimeout();
		// Replaces the read timer with a write timer while the device prepares its result.
		scheduleWriteTimeout(gatt, 3000);

		// writeNext has normally already polled the only frame, so a write completion usually
		// leads to reading the result.
		if (writeQueue.isEmpty()){ //队列已发送完，开始读
			requestRead();
		}else { //发送队列中的下一条数据
			writeValue(gatt, (byte[]) writeQueue.poll());
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.bluetooth.BluetoothGattCallback#onConnectionStateChange(android
	 * .bluetooth.BluetoothGatt, int, int)
	 */
	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		super.onConnectionStateChange(gatt, status, newState);
		Logger.debug("onConnectionStateChange" + ".status=" + newState+ "time = "+System.currentTimeMillis());
		// newState=0 断开
		// newState=2 连接成功

		if (newState == BluetoothProfile.STATE_CONNECTED) {
			Logger.debug("Connected to GATT server.");
			connected = true;

			callback.onConnected(gatt);
			// With connTimeOut set, a late connection is reported to the callback but goes no
			// further.
			if (!connTimeOut) {
				Logger.debug("isConnTimeOut = " + connTimeOut);
				SystemClock.sleep(200); // 睡眠200mS

				gatt.discoverServices();
			}
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			Logger.debug("Disconnected from GATT server.");

			// Read before cleanup so that a successful session does not report failure.
			boolean succeed = unlockSucceeded.get();

			connected = false;
			if (!succeed) {
				callback.onEnabled(shouldReconnect);
				failed.set(true);
			}

			// 清除资源
			cancelReadTimeout();
			cancelWriteTimeout();
			// Closing releases the connection, so a new GATT connection is needed for another
			// session.
			gatt.close();
		}
	}

	/**
	 * 服务发现
	 */
	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		super.onServicesDiscovered(gatt, status);
		try {
			Logger.debug("onServicesDiscovered....." + System.currentTimeMillis());
			callback.onServicesDiscovered(gatt);

			this.gatt = gatt;
			List<BluetoothGattService> services = gatt.getServices();
			// Picks the last service. An empty list throws, and the catch block restarts
			// discovery.
			service = services.get(services.size() - 1);

			requestRead();

		} catch (Exception e) {
			Logger.error("重新搜索服务");
			gatt.discoverServices();
		}
	}
	
	/**
	 * Does nothing until a callback has stored gatt.
	 */
	public void disconnectManually() {
		if (gatt != null) {
			Logger.debug("点击主动断开");
			shouldReconnect = false;
			gatt.disconnect();
			connected = false;
		}
	}

	public boolean isConnTimeOut() {
		return connTimeOut;
	}

	public boolean isConnected() {
		return connected;
	}
	
	/**
	 * Sleeps 50 ms, writes the head of the queue, and arms a 4 s read timer even when the write
	 * request was refused.
	 */
	public void writeNext() {
		writeChar = findWriteCharacteristic();
		SystemClock.sleep(50);
		if (writeValue(gatt, (byte[]) writeQueue.poll())) {
			isSend.set(true);
			Logger.debug("writeByteData success");
		} else {
			Logger.debug("writeByteData faild");
		}
		//开始计时，4秒无响应则超时。
		scheduleReadTimeout(gatt, 4000);
	};
	
	public void setConnTimeOut(boolean connTimeOut) {
		this.connTimeOut = connTimeOut;
	}

	// ///////////////////////////////////////////////////////////
}
