/*
 * Timer task that, when a scan times out, hands the scanner's collected device map to its
 * listener, if one is set, and then cancels the scanner's timer.
 */
package app.ble.core;

import java.util.TimerTask;

/**
 * 扫描超时任务
 *
 */
public class DeviceMapScanTimeoutTask extends TimerTask
{
	public final DeviceMapScanner owner;

	private DeviceMapScanTimeoutTask(DeviceMapScanner leScanner)
	{
		this.owner = leScanner;
	}

	/**
	 * The marker argument is ignored; it only selects this public constructor.
	 */
	public DeviceMapScanTimeoutTask(DeviceMapScanner leScanner, BleMarker marker)
	{
		this(leScanner);
	}

	@Override
	public void run()
	{
		if (this.owner.getCallback(owner) != null) {
            this.owner.getCallback(owner).onDeviceMap(this.owner.getResults(owner));

		}
		owner.cancelScanTimeout();
	}
}
