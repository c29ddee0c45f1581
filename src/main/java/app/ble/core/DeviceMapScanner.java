/*
 * LE scan callback that collects each seen device with its latest signal strength and reports the
 * map to a DeviceMapListener. The report comes either after the first named device has been seen
 * scanCount more times or when a 2000 ms timer fires.
 */
package app.ble.core;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.sdk.core.scan.util.Logger;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫描动作类
 *
 */
public class DeviceMapScanner extends BaseLeScanner
{
	private HashMap results = null;
	private DeviceMapListener callback = null;
	private int scanCount = 0;
	private String targetName = null;
	private Timer timer = null;
	private TimerTask timeoutTask = new DeviceMapScanTimeoutTask(DeviceMapScanner.this, null);
	private int timeoutMs = 2000;

	public DeviceMapScanner(DeviceMapListener listener, int scanCount)
	{
		this.callback = listener;
		this.scanCount = scanCount;
		this.results = new HashMap();
	}

	public static DeviceMapListener getCallback(DeviceMapScanner scanner) {
		return scanner.callback;
	}

	public static HashMap getResults(DeviceMapScanner scanner) {
		return scanner.results;
	}

	@Override
	public void startScanTimeout()
	{
		// Cancelling first keeps a single timer alive per scanner.
		cancelScanTimeout();
		timer = new Timer("TIMER_LE_SCAN_TIMEOUT");
		timeoutTask = new DeviceMapScanTimeoutTask(DeviceMapScanner.this, null);
		timer.schedule(timeoutTask, timeoutMs);
	}


	@Override
	public void cancelScanTimeout() {
		if (this.timer != null) {
			this.timer.purge();
			this.timer.cancel();
			this.timer = null;
		}
	}

	/**
	 * 添加设备扫描
	 * @param device
	 * @param rssi
	 * @param scanRecord
	 */
	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

		Logger.debug("onLeScan:" + device.getName() + ",scanCount:" + scanCount);

		// Example with scanCount 3: the first named device, say "A", sets targetName without
		// counting; three more sightings of "A" bring the count to 0, and the next callback for
		// any device delivers the map and cancels the timer.
		if (scanCount <= 0) {
			if (callback != null) {
				callback.onDeviceMap(results);

				cancelScanTimeout();
			}
		} else {
			// Later sightings overwrite the rssi stored for the same device.
			results.put(device, rssi);

			if (!TextUtils.isEmpty(targetName) && targetName.equals(device.getName())) {
				scanCount--;
			}

			// Null or empty names never become the target, so counting waits for a named device.
			if (TextUtils.isEmpty(targetName)) {
				targetName = device.getName();
			}

		}
	}
}
