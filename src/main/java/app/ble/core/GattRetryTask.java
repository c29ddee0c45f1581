/*
 * Timer task that does no work on the timer thread; it posts a GattRetryRunnable to the handler's
 * main handler, where the read retry runs.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

/**
 * 投递到主线程执行的定时任务
 *
 */
public class GattRetryTask extends TimerTask
{
	public BluetoothGatt gatt = null;
	public final BleGattHandler owner;

	private GattRetryTask(BleGattHandler handler, BluetoothGatt gatt)
	{
		this.owner = handler;
		this.gatt = gatt;
	}

	public void run()
	{
		this.owner.getMainHandler(owner).post(new GattRetryRunnable(this));
	}
}
